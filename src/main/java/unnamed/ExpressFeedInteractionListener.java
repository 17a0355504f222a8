/*
 * Handles show, click and render outcomes for one TTNativeExpressAd of a CsjDrawFeedAdLoader. Show
 * and click go straight to the loader's AdDrawListener without logging. Render success adds the
 * express view with 0 in the second slot, render failure adds an empty NativeAdView, and both then
 * pass the loader's express ads to handleAdViews.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;
import com.teltalor.sdk.loadAd.model.NativeAdView;

public final class ExpressFeedInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final CsjDrawFeedAdLoader owner;
    public final TTNativeExpressAd expressAd;

    public ExpressFeedInteractionListener(CsjDrawFeedAdLoader csjDrawFeedAdLoader, TTNativeExpressAd tTNativeExpressAd) {
        this.owner = csjDrawFeedAdLoader;
        this.expressAd = tTNativeExpressAd;
    }

    @Override
    public void onAdShow(View view, int type) {
        // The View and type arguments are dropped because the draw listener's callbacks take none;
        // a missing listener makes this a no-op.
        AdDrawListener drawListener = owner.getDrawListener();
        if (drawListener != null) {
            drawListener.onShow();
        }
    }

    @Override
    public void onAdClicked(View view, int type) {
        AdDrawListener drawListener = owner.getDrawListener();
        if (drawListener != null) {
            drawListener.onClick();
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getLogPrefix(owner) + "___onRenderSuccess", owner.getLoadAd());
        owner.getItems().add(new NativeAdView(expressAd.getExpressAdView(), Integer.valueOf(0)));
        CsjDrawFeedAdLoader.handleAdViews(owner, CsjDrawFeedAdLoader.getExpressAds(owner));
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getLogPrefix(owner) + "___onRenderFail___code=" + code + ",message=" + msg, owner.getLoadAd());
        owner.getItems().add(new NativeAdView());
        CsjDrawFeedAdLoader.handleAdViews(owner, CsjDrawFeedAdLoader.getExpressAds(owner));
    }
}
