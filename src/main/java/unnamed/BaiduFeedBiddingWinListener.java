/*
 * Receives bidding-result callbacks on behalf of a feed host; the empty handler discards the
 * success flag, message and tokens.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

public final class BaiduFeedBiddingWinListener implements BiddingListener {
    public final BaiduFeedHost owner;

    public BaiduFeedBiddingWinListener(BaiduFeedHost baiduFeedHost) {
        this.owner = baiduFeedHost;
    }

    @Override
    public void onBiddingResult(boolean isSuccess, String message, HashMap tokens) {
    }
}
