/*
 * Receives the SDK's bidding-result callback for a reward-video loader; the handler body is empty,
 * so the success flag, message and tokens are all discarded.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

public final class BaiduBiddingListener implements BiddingListener {
    public final BaiduRewardVideoAdLoader owner;

    public BaiduBiddingListener(BaiduRewardVideoAdLoader baiduRewardVideoAdLoader) {
        this.owner = baiduRewardVideoAdLoader;
    }

    @Override
    public void onBiddingResult(boolean isSuccess, String message, HashMap tokens) {
    }
}
