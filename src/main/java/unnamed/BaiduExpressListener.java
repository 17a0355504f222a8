/*
 * Bridges one express feed response's SDK events to the owner's feed listener and result list.
 * Click and exposure are logged and forwarded with the response's express view; a union click is
 * only logged. Each render outcome, success or failure, appends one NativeAdView to the owner's
 * shared item list. The owner is then asked to process its ad list, so a failed render still
 * contributes an entry.
 */
package unnamed;

import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.NativeAdView;

import java.util.List;

public final class BaiduExpressListener implements ExpressResponse.ExpressInteractionListener {
    public final ExpressResponse response;
    public final BaiduFeedHost owner;

    public BaiduExpressListener(BaiduFeedHost baiduFeedHost, ExpressResponse expressResponse) {
        this.owner = baiduFeedHost;
        this.response = expressResponse;
    }

    @Override
    public void onAdClick() {
        AdUtils.logWarnWithLoadAd(BaiduFeedHost.getLogTag(this.owner) + "___onAdClick", this.owner.getLoadAd());
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            // Exposure and click forward the response's express view, because the SDK passes no
            // view to these callbacks.
            feedListener.onClick(this.response.getExpressAdView());
        }
    }

    @Override
    public void onAdExposed() {
        AdUtils.logWarnWithLoadAd(BaiduFeedHost.getLogTag(this.owner) + "___onAdExposed", this.owner.getLoadAd());
        AdFeedListener feedListener = this.owner.getFeedListener();
        if (feedListener != null) {
            feedListener.onADShow(this.response.getExpressAdView());
        }
    }

    @Override
    public void onAdRenderFail(View view, String str, int code) {
        AdUtils.logWarnWithLoadAd(BaiduFeedHost.getLogTag(this.owner) + "___onAdRenderFail___code=" + code + ",message=" + str, this.owner.getLoadAd());
        List<NativeAdView> items = this.owner.getItems();
        // Placeholder entry built with the constructor's default arguments
        items.add(new NativeAdView());
        // After every append, success or failure, the owner's whole ad list goes back through
        // handleAdsReceived.
        BaiduFeedHost baiduFeedHost = this.owner;
        BaiduFeedHost.handleAdsReceived(baiduFeedHost, BaiduFeedHost.getAdList(baiduFeedHost));
    }

    @Override
    public void onAdRenderSuccess(View view, float width, float height) {
        int price;
        AdUtils.logWarnWithLoadAd(BaiduFeedHost.getLogTag(this.owner) + "___onRenderSuccess", this.owner.getLoadAd());
        List<NativeAdView> items = this.owner.getItems();
        ExpressResponse expressResponse = this.response;
        String eCPMLevel = expressResponse != null ? expressResponse.getECPMLevel() : null;
        // The eCPM level text becomes the price: null or empty gives 0, otherwise it is parsed as
        // a decimal int, e.g. "150" gives 150. Text that is not an int makes parseInt throw
        // NumberFormatException out of this callback.
        if (eCPMLevel == null || eCPMLevel.length() == 0) {
            price = 0;
        } else {
            ExpressResponse expressResponse2 = this.response;
            String eCPMLevel2 = expressResponse2 != null ? expressResponse2.getECPMLevel() : null;
            price = Integer.parseInt(eCPMLevel2 != null ? eCPMLevel2 : "0");
        }
        // Stores the view the SDK rendered, paired with that price.
        items.add(new NativeAdView(view, Integer.valueOf(price)));
        BaiduFeedHost baiduFeedHost = this.owner;
        BaiduFeedHost.handleAdsReceived(baiduFeedHost, BaiduFeedHost.getAdList(baiduFeedHost));
    }

    @Override
    public void onAdUnionClick() {
        AdUtils.logWarnWithLoadAd(BaiduFeedHost.getLogTag(this.owner) + "___onAdUnionClick", this.owner.getLoadAd());
    }
}
