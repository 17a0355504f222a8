/*
 * Handles show, click and render outcomes for one TTDrawFeedAd loaded by a CsjDrawFeedAdLoader.
 * Show and click are logged and forwarded to the loader's AdDrawListener. Each render result,
 * success or failure, appends exactly one NativeAdView to the loader's items and then has the
 * loader process its native views, so the item count grows by one per finished render.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;
import com.teltalor.sdk.loadAd.model.NativeAdView;

public final class DrawExpressRenderListener implements MediationExpressRenderListener {

    public final CsjDrawFeedAdLoader owner;
    public final TTDrawFeedAd expressAd;

    public DrawExpressRenderListener(CsjDrawFeedAdLoader csjDrawFeedAdLoader, TTDrawFeedAd tTDrawFeedAd) {
        this.owner = csjDrawFeedAdLoader;
        this.expressAd = tTDrawFeedAd;
    }

    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getLogPrefix(owner) + "___onAdShow", owner.getLoadAd());
        AdDrawListener drawListener = owner.getDrawListener();
        if (drawListener != null) {
            drawListener.onShow();
        }
    }

    @Override
    public void onAdClick() {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getLogPrefix(owner) + "___onAdClick", owner.getLoadAd());
        AdDrawListener drawListener = owner.getDrawListener();
        if (drawListener != null) {
            drawListener.onClick();
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getLogPrefix(owner) + "___onRenderSuccess", owner.getLoadAd());
        // The second NativeAdView argument is 0 here, whereas NativeAdInteractionListener passes
        // the ad's price in that slot.
        owner.getItems().add(new NativeAdView(expressAd.getAdView(), Integer.valueOf(0)));
        CsjDrawFeedAdLoader.handleMediaAdViews(owner, CsjDrawFeedAdLoader.getNativeViews(owner));
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        AdUtils.logWarnWithLoadAd(CsjDrawFeedAdLoader.getLogPrefix(owner) + "___onRenderFail___code=" + code + ",message=" + msg, owner.getLoadAd());
        // An empty NativeAdView still takes a slot, so a failed render counts toward the items
        // just like a successful one.
        owner.getItems().add(new NativeAdView());
        CsjDrawFeedAdLoader.handleMediaAdViews(owner, CsjDrawFeedAdLoader.getNativeViews(owner));
    }
}
