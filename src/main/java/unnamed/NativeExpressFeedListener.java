/*
 * Handles JuTui native express feed callbacks for one NativeExpressAd on behalf of a
 * JuTuiFeedLoader. Show, click and close events are logged and forwarded to the loader's feed
 * listener. Each render callback adds a NativeAdView to the loader's items list and then calls
 * JuTuiFeedLoader.handleFeedAds with the loader and its feed ads, so every render result, success
 * or failure, passes through that same step.
 */
package unnamed;

import android.view.View;

import com.jutui.ads.core.modle.AdError;
import com.jutui.ads.core.nativeex.JuTuiNativeExpressADListener;
import com.jutui.ads.core.nativeex.NativeExpressAd;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.model.NativeAdView;

public final  class NativeExpressFeedListener implements JuTuiNativeExpressADListener {
    public final JuTuiFeedLoader feedAdHolder;
    public final LoadAd loadAd;
    public final NativeExpressAd nativeExpressAd;

    public NativeExpressFeedListener(JuTuiFeedLoader feedAdHolder,LoadAd loadAd,NativeExpressAd nativeExpressAd){
        this.feedAdHolder =feedAdHolder;
        this.loadAd=loadAd;
        this.nativeExpressAd=nativeExpressAd;
    }

    /*
    * 广告展示回调
    * */
    @Override
    public void onAdPresent() {
        AdUtils.logWarnWithLoadAd(JuTuiFeedLoader.getLogTag(feedAdHolder) +  "___onAdPresent" ,loadAd);
        AdFeedListener feedListener = feedAdHolder.getFeedListener();
        if (feedListener != null) {
            // No view is passed to onADShow, and none is passed to onClick below; only onAdClose
            // hands over the SDK's view.
            feedListener.onADShow(null);
        }
    }
    /*
    * 广告点击回调
    * */
    @Override
    public void onAdClicked() {
        AdUtils.logWarnWithLoadAd(JuTuiFeedLoader.getLogTag(feedAdHolder) + "___onAdClicked" ,loadAd);
        AdFeedListener feedListener = feedAdHolder.getFeedListener();
        if (feedListener != null) {
            feedListener.onClick(null);
        }
    }
    /*
    * 广告关闭回调
    * view: 当前关闭的广告view
    * */
    @Override
    public void onAdClosed(android.view.View ad) {
        AdUtils.logWarnWithLoadAd(JuTuiFeedLoader.getLogTag(feedAdHolder) + "___onAdClosed" ,loadAd);
        AdFeedListener feedListener = feedAdHolder.getFeedListener();
        if (feedListener != null) {
            feedListener.onAdClose(ad);
        }
    }

    //渲染失败
    @Override
    public void onRenderFail(AdError error) {
        AdFeedListener feedListener = feedAdHolder.getFeedListener();
        if (feedListener != null) {
            // With a null error both parts read "null", giving "onRenderFail:code=null,msg=null".
            feedListener.onShowFail(null,"onRenderFail:code="+(error==null?null:error.getCode())+",msg="+(error==null?null:error.getMessage()));
        }
        AdUtils.logWarnWithLoadAd(JuTuiFeedLoader.getLogTag(feedAdHolder)+  "___onAdRenderSuccess",loadAd);
        JuTuiFeedLoader juTuiFeedLoader =  feedAdHolder;
        // A failed render still appends one entry, with a null view and a null price, so the items
        // list grows by one for each render callback whatever the outcome.
        feedAdHolder.getItems().add(new NativeAdView(null,null));
        JuTuiFeedLoader.handleFeedAds(juTuiFeedLoader,JuTuiFeedLoader.getFeedAds(juTuiFeedLoader));
    }
    //渲染成功
    @Override
    public void onRenderSuccess(android.view.View view) {
        AdUtils.logWarnWithLoadAd(JuTuiFeedLoader.getLogTag(feedAdHolder)+  "___onAdRenderSuccess",loadAd);
        JuTuiFeedLoader juTuiFeedLoader =  feedAdHolder;
        // The ad's eCPM is narrowed to int before boxing, so a fractional value such as 12.9 would
        // be stored as 12.
        feedAdHolder.getItems().add(new NativeAdView(view,Integer.valueOf((int)nativeExpressAd.getEcpm())));
        JuTuiFeedLoader.handleFeedAds(juTuiFeedLoader,JuTuiFeedLoader.getFeedAds(juTuiFeedLoader));
    }
}
