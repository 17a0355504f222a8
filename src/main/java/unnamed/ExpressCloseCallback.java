/*
 * Tells the BaiduFeedHost's AdFeedListener that an express feed ad was closed, after logging the
 * close with the host's current LoadAd.
 */
package unnamed;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;

public final class ExpressCloseCallback implements ExpressResponse.ExpressCloseListener {
    public final BaiduFeedHost host;

    public ExpressCloseCallback(BaiduFeedHost baiduFeedHost) {
        this.host = baiduFeedHost;
    }

    @Override
    public final void onAdClose(ExpressResponse expressResponse) {
        AdUtils.logWarnWithLoadAd(BaiduFeedHost.getLogTag(this.host) + "___onAdClose", this.host.getLoadAd());
        AdFeedListener listener = this.host.getFeedListener();
        if (listener != null) {
            // A null response hands the listener a null view rather than throwing.
            listener.onAdClose(expressResponse != null ? expressResponse.getExpressAdView() : null);
        }
    }
}
