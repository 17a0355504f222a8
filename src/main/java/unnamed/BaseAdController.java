package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.teltalor.sdk.datasource.bean.RewardCallbackBody;
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;
import com.teltalor.sdk.loadAd.model.AdError;
import com.teltalor.sdk.loadAd.model.BinddingData;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.model.NativeAdView;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;
import com.teltalor.sdk.utils.AesCbcEncryptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for a network-specific ad loader. Adapters read back the load config, listeners, container
 * and bid price that are stored here.
 * <p>
 * Written in Java so that the adapters, Kotlin and Java alike, reach each field both as a property
 * and through its getter/setter, and override sendLossNotice/sendWinNotice with either nullability.
 */
public abstract class BaseAdController {

    private AdError error;

    private LoadAd loadAd;

    private int ecpm = 0;

    private Activity activity;

    private AdSplashListener splashListener;
    private AdInterstitialListener interstitialListener;
    private AdRewardVideoListener rewardVideoListener;
    private AdBannerListener bannerListener;
    private AdFeedListener feedListener;
    private AdDrawListener drawListener;
    private ContentVideoListener videoListener;

    private ViewGroup container;

    private final List<NativeAdView> items = new ArrayList<>();

    /**
     * Starts at construction time, so the first elapsedTime() call measures from when this
     * controller was created.
     */
    private long lastTime = System.currentTimeMillis();

    public abstract boolean isReady();

    /** Destroys the ad. */
    public abstract void destroy();

    public int getEcpm() {
        return ecpm;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    /** The bid price the auction ranks by. */
    public int getPrice() {
        return ecpm;
    }

    public String getSdkType() {
        return loadAd == null || loadAd.getAdSource() == null ? null : loadAd.getAdSource().getCode();
    }

    public void setError(AdError error) {
        this.error = error;
    }

    public AdError getError() {
        return error;
    }

    public void setLoadAd(LoadAd loadAd) {
        this.loadAd = loadAd;
    }

    public LoadAd getLoadAd() {
        return loadAd;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setSplashListener(AdSplashListener splashListener) {
        this.splashListener = splashListener;
    }

    public void setInterstitialListener(AdInterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    public void setRewardVideoListener(AdRewardVideoListener rewardVideoListener) {
        this.rewardVideoListener = rewardVideoListener;
    }

    public void setBannerListener(AdBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setFeedListener(AdFeedListener feedListener) {
        this.feedListener = feedListener;
    }

    public void setDrawListener(AdDrawListener drawListener) {
        this.drawListener = drawListener;
    }

    public void setVideoListener(ContentVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public AdBannerListener getBannerListener() {
        return bannerListener;
    }

    public AdInterstitialListener getInterstitialListener() {
        return interstitialListener;
    }

    public List<NativeAdView> getItems() {
        return items;
    }

    public AdRewardVideoListener getRewardVideoListener() {
        return rewardVideoListener;
    }

    /** Loss notice: binddingData is the winner's bid. */
    public abstract void sendLossNotice(BinddingData binddingData);

    public void store(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /** Shows the ad. */
    public abstract void show();

    /** Win notice: b2 is the own bid, binddingData the runner-up's. */
    public abstract void sendWinNotice(BinddingData b2, BinddingData binddingData);

    public ContentVideoListener getVideoListener() {
        return videoListener;
    }

    public AdDrawListener getDrawListener() {
        return drawListener;
    }

    public AdSplashListener getSplashListener() {
        return splashListener;
    }

    public AdFeedListener getFeedListener() {
        return feedListener;
    }

    /**
     * 返回距上次调用经过的毫秒数
     */
    public long elapsedTime() {
        // Each call moves the reference point to now, so successive calls return the interval
        // since the previous call, not since creation.
        if (lastTime != 0L) {
            long elapsed = System.currentTimeMillis() - lastTime;
            lastTime = System.currentTimeMillis();
            return elapsed;
        }
        return 0;
    }

    /**
     * 开启奖励回调时返回加密后的回调数据，否则返回 extraData
     */
    public String encryptRewardCallback(Context context) {
        // Only rewardCallback2 == 1 produces the encrypted body. Any other value, or a null
        // loadAd, returns the raw extraData, or "" when it is absent.
        if (loadAd != null && loadAd.getRewardCallback2() != null && loadAd.getRewardCallback2() == 1) {
            // The body is serialized to JSON first, and the encrypted JSON text is what gets
            // returned.
            String json = new Gson().toJson(rewardCallbackBody(context));
            AesCbcEncryptor encryptor = AesCbcEncryptor.getInstance();
            return encryptor.encrypt(json);
        } else {
            return loadAd == null ? "" : orEmpty(loadAd.getExtraData());
        }
    }

    /**
     * The signed reward callback of this ad (the client reports it too, see RewardVideoAd).
     */
    public RewardCallbackBody rewardCallbackBody(Context context) {
        String deviceId = DeviceInfoProvider.getInstance().getDeviceId(context);
        String adSpaceId = orEmpty(loadAd.getAdSpaceId());
        String code = loadAd.getAdSource() == null ? "" : orEmpty(loadAd.getAdSource().getCode());
        String codeId = orEmpty(loadAd.getCodeId());
        String userId = orEmpty(loadAd.getUserId());
        String trackId = orEmpty(loadAd.getTrackId());
        String extraData = orEmpty(loadAd.getExtraData());

        // The sign input joins the fields with no separators in this fixed order, ending with
        // the device id and rewardSecret. For example, adSpaceId "12" and code "AB" start the
        // string "12AB". Reordering the fields or adding separators changes the hash.
        String resString = adSpaceId + code + codeId + userId + trackId
                + deviceId
                + loadAd.getRewardSecret();

        String sign = Sha256Util.sha256(resString);
        // extraData travels in the body but is not covered by the sign.
        return new RewardCallbackBody(
                deviceId, adSpaceId, code, codeId, userId, trackId, extraData, sign);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * 竞价类型为3且无有效ecpm时取目标价，否则取ecpm
     */
    public static int resolvePrice(BinddingData binddingData) {
        LoadAd loadAd = binddingData == null ? null : binddingData.getMAdLoad();
        int ecpm = binddingData == null || binddingData.getEcpm() == null ? 0 : binddingData.getEcpm();
        // Examples: bindingType 3 with ecpm 0 and targetPrice 500 gives 500. bindingType 3
        // with ecpm 120 gives 120. Null binding data gives 0.
        if (loadAd != null && loadAd.getBindingType() == 3 && ecpm <= 0) {
            return loadAd.getTargetPrice();
        }
        return ecpm;
    }
}
