package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.raldador.templatesdk.ad.api.BaseAdViewHolder;
import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.core.base.AppInfoActivity;
import com.seldenix.ssp.ad.core.base.type.AdInteractionType;
import com.seldenix.ssp.ad.core.base.type.AdLdpType;
import com.seldenix.ssp.ad.core.base.type.AdStatus;
import com.seldenix.ssp.ad.core.base.type.AdType;
import com.seldenix.ssp.ad.core.base.type.DownloadStatus;
import com.seldenix.ssp.ad.core.impl.AbstractBaseAd;
import com.seldenix.ssp.ad.core.impl.AdInstanceRegistry;
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;
import com.seldenix.ssp.ad.core.internal.SDKManager;
import com.seldenix.ssp.ad.core.log.SDKLogStage;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.filecache.ApkInstaller;
import callback.DownloadCallback;
import download.DownloadStateManager;
import network.HttpClient;
import network.RequestBodies;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import report.AdErrorInfo;
import report.ErrorReporter;

/**
 * One YT ad from request to end: asks the ad server for an ad of a type for the scene's position,
 * keeps what it returns, and once the ad's view is shown turns the view's events into the ad's
 * lifecycle (renderer, videoListener), its tracking and its click's destination.
 */
public class AllianceAdController {

    /** What the ad server answers: code 0 with the ad, or an error code and message. */
    public static final class AdResponse {
        public int code;
        public String msg;
        public SAAllianceAdData data;
    }

    public enum MediaType {
        NONE, ONE_IMAGE, GROUP_IMAGE, VIDEO
    }

    /** Clicks are taken only once the guard's time after showing has passed. */
    public static final class ClickGuard {
        public long openAt = 0;

        public void start(long delayMillis) {
            openAt = System.currentTimeMillis() + delayMillis;
        }

        public boolean isOpen() {
            return System.currentTimeMillis() >= openAt;
        }
    }

    public final SAScene scene;
    public final AdType adType;
    public final String slotId;
    public String requestId;
    public SAAllianceAdData adData;
    public AdStatus adStatus = AdStatus.LOADED;
    public AdLdpType ldpType = AdLdpType.LAND_PAGE;
    public MediaType mediaType = MediaType.NONE;
    public AdInteractionType interactionType = AdInteractionType.NONE;
    public DownloadStatus downloadStatus = DownloadStatus.NONE;
    public Map<String, List<String>> monitorConfig;
    public AdLifecycleCallback renderer;
    public AdViewLifecycle videoListener;
    public BaseAdViewHolder viewHolder;
    public Activity activity;
    public final ClickGuard clickGuard = new ClickGuard();
    public boolean videoPlayingFlag = false;
    public boolean videoFinishedFlag = false;
    public boolean nativeShakeFlag = false;
    public boolean destroyFlag = false;
    public boolean showReported = false;

    public AllianceAdController(SAScene scene, AdType adType) {
        this.scene = scene;
        this.adType = adType;
        this.slotId = scene.getPosId();
    }

    /**
     * Requests the ad; the callback gets the ad data, or the server's error (code != 0, or no ad).
     */
    public void load(DownloadCallback callback) {
        Map<String, Object> body = new HashMap<>(SDKManager.getInstance().getBasicInfo());
        body.put("posId", slotId);
        body.put("adType", adType.name());
        body.put("width", scene.getExpressViewWidth());
        body.put("height", scene.getExpressViewHeight());
        Request request = new Request.Builder()
                .url(SDKManager.adHost + "/delivery/request/getad")
                .post(RequestBodies.create(RequestBodies.encode(new Gson().toJson(body))))
                .build();
        HttpClient.getInstance().client.newCall(request).enqueue(new HttpClient.ResponseCallback(HttpClient.getInstance(),
                new DownloadCallback<AdResponse>() {
                    @Override
                    public void onSuccess(AdResponse response) {
                        if (response == null || response.code != 0 || response.data == null) {
                            String message = response == null || response.msg == null ? "暂无广告填充" : response.msg;
                            ErrorReporter.getInstance().report(new AdErrorInfo(SDKLogStage.YTAdAdResponseFailureStage,
                                    null, SDKManager.getInstance().getBasicInfo(), getExtraInfo(), null));
                            callback.onFailure(response == null ? 0 : response.code, message);
                            return;
                        }
                        accept(response.data);
                        callback.onSuccess(adData);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ErrorReporter.getInstance().report(new AdErrorInfo(SDKLogStage.YTAdAdResponseFailureStage,
                                null, SDKManager.getInstance().getBasicInfo(), getExtraInfo(), null));
                        callback.onFailure(code, message);
                    }
                }));
    }

    public void accept(SAAllianceAdData data) {
        adData = data;
        requestId = data.requestId != null ? data.requestId : UUID.randomUUID().toString();
        ldpType = data.ldptype == 2 ? AdLdpType.DEEP_LINK : data.ldptype == 3 ? AdLdpType.APP_DOWNLOAD : AdLdpType.LAND_PAGE;
        mediaType = data.mediatype == 3 ? MediaType.VIDEO : data.mediatype == 2 ? MediaType.GROUP_IMAGE : MediaType.ONE_IMAGE;
        monitorConfig = data.monitor;
        // No material is fetched ahead in this SDK version, so the ad is ready once loaded.
        nativeShakeFlag = true;
    }

    public String getRequestId() {
        return requestId;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("slotId", slotId);
        extra.put("requestId", requestId);
        extra.put("adType", adType.name());
        return extra;
    }

    /**
     * Binds the shown view: its events now drive this ad. fullScreen ads count as shown while their
     * activity is resumed, the others while enough of them is on screen.
     */
    public void showAd(Activity activity, BaseAdViewHolder holder, boolean fullScreen) {
        this.activity = activity;
        this.viewHolder = holder;
        if (adStatus != AdStatus.SHOWING) {
            adStatus = AdStatus.WILL_SHOW;
        }
        if (renderer != null) {
            renderer.onAttach();
        }
        holder.setActionListener(fullScreen, activity, this::onTemplateEvent);
    }

    public void onTemplateEvent(String kind, String target, Bundle extra) {
        if (adStatus == AdStatus.DESTROYED) {
            return;
        }
        switch (kind) {
            case "click":
                if ("touch_down".equals(extra.getString("touchType"))) {
                    return;
                }
                if (target.equals("close") || target.equals("f_close")) {
                    if (renderer != null) renderer.onClose();
                } else if (target.equals("skip") || target.endsWith("countSkip")) {
                    if (renderer != null) renderer.skipAd();
                } else if (!target.equals("mute")) {
                    click();
                }
                break;
            case "lifecycle":
                if ("showStatusDidChange".equals(target)) {
                    if (extra.getBoolean("hasFocus")) {
                        if (renderer != null) renderer.onShow();
                        if (videoListener != null) videoListener.onVisible();
                    } else if (videoListener != null) {
                        videoListener.onHidden();
                    }
                } else if ("showTimeDidChange".equals(target) && renderer != null) {
                    renderer.onCountdown(extra.getInt("time"));
                }
                break;
            case "video":
                onVideoEvent(target, extra);
                break;
            default:
                break;
        }
    }

    public void onVideoEvent(String target, Bundle extra) {
        if (videoListener == null) {
            return;
        }
        if ("statusDidChange".equals(target)) {
            switch (extra.getInt("status")) {
                case 1:
                    videoListener.notifyVideoLoad();
                    break;
                case 2:
                    videoPlayingFlag = true;
                    videoListener.notifyVideoStart();
                    break;
                case 3:
                    videoPlayingFlag = false;
                    videoListener.notifyVideoPause();
                    break;
                case 4:
                    videoPlayingFlag = false;
                    videoFinishedFlag = true;
                    videoListener.notifyVideoEnd();
                    break;
                case 5:
                    videoPlayingFlag = false;
                    videoListener.onVideoError(5);
                    break;
                default:
                    break;
            }
        } else if ("playTimeDidChange".equals(target)) {
            videoListener.onVideoProgress(extra.getInt("time"), extra.getInt("duration"));
        }
    }

    /**
     * A click on the ad: tracked, then its destination opened (deep link, else landing page or
     * download URL in the browser).
     */
    public void click() {
        if (!clickGuard.isOpen()) {
            return;
        }
        track(adData.clickUrls);
        if (renderer != null) {
            renderer.onClick();
        }
        Context context = activity != null ? activity : AppLifecycleManager.getInstance().getContext();
        String target = ldpType == AdLdpType.DEEP_LINK ? getDeepLinkUrl() : ldpType == AdLdpType.APP_DOWNLOAD ? getDownloadUrl() : null;
        if (target == null && adData.getMaterial() != null) {
            target = adData.getMaterial().getLdp();
        }
        if (target == null || context == null) {
            return;
        }
        try {
            // A download ad opens its app-info page, whose button runs the download.
            Intent intent = ldpType == AdLdpType.APP_DOWNLOAD
                    ? new Intent(context, AppInfoActivity.class).putExtra("app_info_ad_data_copy", adData)
                            .putExtra("initiator_ad_request_id", requestId)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(target));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if (renderer != null) {
                if (ldpType == AdLdpType.DEEP_LINK) renderer.onAdJump();
                renderer.onAdLeave();
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(AdErrorInfo.create(e, "click", "AllianceAdController open: "));
        }
    }

    public String getDeepLinkUrl() {
        return adData.getMaterial() == null ? null : adData.getMaterial().getDeeplink();
    }

    public String getDownloadUrl() {
        return adData.getMaterial() == null ? null : adData.getMaterial().getDownloadurl();
    }

    /** Downloads the ad's app (see DownloadStateManager). */
    public void download(DownloadCallback callback, DownloadStateManager.ProgressListener listener) {
        DownloadStateManager.getInstance().download(getDownloadUrl(), callback, listener);
    }

    /** Opens the ad's app when it is there, else installs its downloaded APK. */
    public void startAppDownload() {
        Material material = adData.getMaterial();
        if (ApkInstaller.isAppAvailable(material.getPackagename(), getDeepLinkUrl())) {
            ApkInstaller.getInstance().launchApp(material.getPackagename());
        } else {
            ApkInstaller.getInstance().installDownloaded(getDownloadUrl());
        }
    }

    /** The download's new state, handed to the ad that shows this controller. */
    public void updateDownloadStatus(DownloadStatus status, int progress, long downloadedBytes, long totalBytes) {
        downloadStatus = status;
        AbstractBaseAd ad = AdInstanceRegistry.getInstance().getAd(requestId);
        if (ad != null) {
            ad.onDownloadProgress(status, progress, downloadedBytes, totalBytes);
        }
    }

    /** The show is tracked once, whatever calls it. */
    public void reportShow() {
        if (showReported || adData == null) {
            return;
        }
        showReported = true;
        track(adData.showUrls);
    }

    public void reportClose() {
        ErrorReporter.getInstance().report(new AdErrorInfo(SDKLogStage.YTAdAdCloseAdStage, adData,
                SDKManager.getInstance().getBasicInfo(), getExtraInfo(), null));
    }

    public void reportRenderFailure(int code, String message) {
        Map<String, Object> custom = new HashMap<>();
        custom.put("code", code);
        custom.put("errmsg", message);
        ErrorReporter.getInstance().report(new AdErrorInfo(SDKLogStage.YTAdAdShowAdFailureStage, adData,
                SDKManager.getInstance().getBasicInfo(), custom, getExtraInfo()));
    }

    /** Stops the interaction hint (shake / swipe) once the user has acted on the ad. */
    public void releaseShakeListener() {
        if (viewHolder != null && viewHolder.getInteractionView() != null) {
            viewHolder.getInteractionView().end();
        }
    }

    public void destroy() {
        adStatus = AdStatus.DESTROYED;
        viewHolder = null;
        activity = null;
    }

    public void track(List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            HttpClient.getInstance().client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }
}
