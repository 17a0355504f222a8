/*
 * Receives bidding outcomes for a BaiduFeedHost and does nothing with them; the owner reference is
 * kept but not read here.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

public final class BiddingResultListener implements BiddingListener {

    public final BaiduFeedHost owner;

    public BiddingResultListener(BaiduFeedHost baiduFeedHost) {
        this.owner = baiduFeedHost;
    }

    // Bidding results are ignored.
    @Override
    public void onBiddingResult(boolean isSuccess, String msg, HashMap biddingResult) {
    }
}
