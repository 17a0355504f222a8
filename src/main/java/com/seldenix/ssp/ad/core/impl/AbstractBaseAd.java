package com.seldenix.ssp.ad.core.impl;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.raldador.templatesdk.ad.api.BaseAdViewHolder;
import com.raldador.templatesdk.ad.api.RenderSDK;
import com.raldador.templatesdk.ad.impl.TemplateAdLoaderImpl;
import com.seldenix.ssp.ad.api.n.SABaseAd;
import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.core.base.type.AdStatus;
import com.seldenix.ssp.ad.core.base.type.AdType;
import com.seldenix.ssp.ad.core.base.type.DownloadStatus;
import com.seldenix.ssp.ad.core.template.TemplateManager;
import com.seldenix.ssp.ad.event.AdnTypeEnum;
import com.seldenix.ssp.ad.event.CurrencyEnum;
import com.seldenix.ssp.ad.event.LoseReasonEnum;

import java.util.HashMap;

import ads.AdViewHelper;
import ads.AllianceAdController;
import ads.data.AdInfo;
import report.AdErrorInfo;
import report.ErrorReporter;

/**
 * What every YT ad shares: its controller (adState) and scene, and its view, rendered from the
 * template of its kind filled with the ad's material (bindView), then placed and bound (renderInto).
 */
public abstract class AbstractBaseAd implements SABaseAd {

    public final AllianceAdController adState;
    public final SAScene scene;
    public BaseAdViewHolder adViewHolder;
    public boolean rendered = false;

    public AbstractBaseAd(AllianceAdController adState, SAScene scene) {
        this.adState = adState;
        this.scene = scene;
    }

    public static String templateCode(AdType type) {
        switch (type) {
            case SPLASH:
                return "template_splash";
            case INTERSTITIAL:
            case DRAW:
                return "template_interstitial";
            case REWARD:
                return "template_reward";
            case NATIVE:
                // An express feed ad lays its ending view over the template's video element.
                return "template_native_video";
            default:
                return "template_banner";
        }
    }

    /** Renders the ad's view for a size in dp; adViewHolder stays null when that fails. */
    public void bindView(Context context, int width, int height) {
        try {
            String template = TemplateManager.getInstance().getTemplate(adState.adType.name(),
                    templateCode(adState.adType), adState.adData.getStyleId(), null);
            template = new TemplateAdLoaderImpl().fillMacros(template, adState.adData);
            adViewHolder = RenderSDK.getViewRenderer().render(template, context, width, height, null);
        } catch (Exception e) {
            adViewHolder = null;
            ErrorReporter.getInstance().report(AdErrorInfo.create(e, "bindView", templateCode(adState.adType)));
        }
    }

    /** Puts the rendered view into the container and hands it to the controller. */
    public void renderInto(ViewGroup container, Activity activity) {
        if (adViewHolder.getRootView().getParent() != container) {
            container.removeAllViews();
            container.addView(adViewHolder.getRootView());
        }
        adState.showAd(activity, adViewHolder, true);
    }

    public void markRenderedAndApply() {
        rendered = true;
        applyViewSettings();
    }

    public void applyViewSettings() {
        AdViewHelper.bindAdData(adViewHolder, adState);
        AdViewHelper.bindAdState(adViewHolder, adState);
        AdViewHelper.prepareView(adViewHolder, adState);
    }

    public void onDownloadProgress(DownloadStatus status, int progress, long downloadedBytes, long totalBytes) {
        adState.downloadStatus = status;
    }

    public abstract void onRenderFailure(int code, String message);

    @Override
    public boolean isReady() {
        return adState.adData != null && adState.adStatus != AdStatus.DESTROYED;
    }

    @Override
    public String getEcpm() {
        return adState.adData == null ? null : adState.adData.ecpm;
    }

    @Override
    public AdInfo getAdInfo() {
        if (adState.adData == null || adState.adData.getMaterial() == null) {
            return null;
        }
        return new AdInfo(adState.adData.getMaterial().getImgurl(), adState.adData.getMaterial().getLdp(),
                adState.adData.getTitle(), adState.adData.getDesc(), adState.requestId);
    }

    /** The auction's outcome is reported to the ad's monitor URLs of "win" / "loss". */
    @Override
    public void notifyBiddingWin(float price, CurrencyEnum currency, AdnTypeEnum adnType, HashMap<String, Object> extraMap) {
        if (adState.monitorConfig != null) {
            adState.track(adState.monitorConfig.get("win"));
        }
    }

    @Override
    public void notifyBiddingLose(float price, CurrencyEnum currency, AdnTypeEnum adnType, LoseReasonEnum reason,
                                  HashMap<String, Object> extraMap) {
        if (adState.monitorConfig != null) {
            adState.track(adState.monitorConfig.get("loss"));
        }
    }
}
