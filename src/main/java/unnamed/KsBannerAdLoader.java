package unnamed;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.teltalor.sdk.datasource.bean.SdkEnum;
import com.teltalor.sdk.loadAd.model.BinddingData;
import com.teltalor.sdk.loadAd.model.LoadAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 快手横幅；loadCallback receives (success flag, this loader).
 */
public final class KsBannerAdLoader extends BaseAdController {
    private final Function1<Pair<Boolean, BaseAdController>, Unit> loadCallback;
    private KsBannerAd bannerAd;
    private final String logTag = "loadBanner___Ks";

    public KsBannerAdLoader(Function1<Pair<Boolean, BaseAdController>, Unit> loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void load(Context context, LoadAd loadAd) {
        setLoadAd(loadAd);
        KsScene scene = new KsScene.Builder(loadAd.getCodeId() == null ? 0L : Long.parseLong(loadAd.getCodeId())).build();
        KsAdSDK.getLoadManager().loadBannerAd(scene, new KsBannerLoadListener(this, loadAd));
    }

    public Function1<Pair<Boolean, BaseAdController>, Unit> getLoadCallback() {
        return loadCallback;
    }

    public KsBannerAd getBannerAd() {
        return bannerAd;
    }

    public void setBannerAd(KsBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    public String getLogTag() {
        return logTag;
    }

    public static String getTag(KsBannerAdLoader loader) {
        return loader.logTag;
    }

    @Override
    public boolean isReady() {
        return bannerAd != null;
    }

    @Override
    public void destroy() {
        bannerAd = null;
    }

    @Override
    public void show() {
        ViewGroup container = getContainer();
        if (bannerAd != null && container != null) {
            bannerAd.setBannerAdInteractionListener(new BannerAdInteractionListener(this));
            View view = bannerAd.getBannerView(getActivity());
            container.removeAllViews();
            container.addView(view);
        }
    }

    @Override
    public void sendWinNotice(BinddingData self, BinddingData second) {
        if (bannerAd != null) {
            bannerAd.setBidEcpm(resolvePrice(self), resolvePrice(second));
        }
    }

    /** 向快手上报竞价失败 */
    @Override
    public void sendLossNotice(BinddingData winner) {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.winEcpm = resolvePrice(winner);
        String code = winner.getMAdLoad() == null || winner.getMAdLoad().getAdSource() == null
                ? null : winner.getMAdLoad().getAdSource().getCode();
        if (SdkEnum.TYPE_KS.getCode().equals(code)) {
            reason.adnType = 1;
        } else {
            reason.adnType = 2;
            if (SdkEnum.TYPE_CSJ.getCode().equals(code) || SdkEnum.TYPE_CSJ_GroMore.getCode().equals(code)) {
                reason.adnName = "chuanshanjia";
            } else if (SdkEnum.TYPE_GDT.getCode().equals(code)) {
                reason.adnName = "guangdiantong";
            } else if (SdkEnum.TYPE_BD.getCode().equals(code)) {
                reason.adnName = "baidu";
            } else {
                reason.adnName = "other";
            }
        }
        if (bannerAd != null) {
            bannerAd.reportAdExposureFailed(2, reason);
        }
    }
}
