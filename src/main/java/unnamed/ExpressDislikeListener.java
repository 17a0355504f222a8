/*
 * Handles the dislike menu of one ExpressResponse for a BaiduFeedHost, logging every menu event
 * with the host's tag and LoadAd. Only choosing a reason reaches the host's AdFeedListener, as an
 * onAdClose for the response's view. Showing and closing the menu are logged only.
 */
package unnamed;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;

public final class ExpressDislikeListener implements ExpressResponse.ExpressDislikeListener {
    public final BaiduFeedHost loader;
    public final ExpressResponse response;

    public ExpressDislikeListener(BaiduFeedHost loader, ExpressResponse response) {
        this.loader = loader;
        this.response = response;
    }

    @Override
    public final void onDislikeItemClick(String reason) {
        AdUtils.logWarnWithLoadAd(BaiduFeedHost.getTag(loader) + "___onDislikeItemClick___" + reason, loader.getLoadAd());
        AdFeedListener listener = loader.getFeedListener();
        if (listener != null) {
            ExpressResponse response = this.response;
            // A null response yields onAdClose(null), so the listener must accept a null view.
            listener.onAdClose(response != null ? response.getExpressAdView() : null);
        }
    }

    @Override
    public final void onDislikeWindowClose() {
        AdUtils.logWarnWithLoadAd(BaiduFeedHost.getTag(loader) + "___onDislikeWindowClose", loader.getLoadAd());
    }

    @Override
    public final void onDislikeWindowShow() {
        AdUtils.logWarnWithLoadAd(BaiduFeedHost.getTag(loader) + "___onDislikeWindowShow", loader.getLoadAd());
    }
}
