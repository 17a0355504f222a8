package unnamed;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

public final class BiddingResultListener2 implements BiddingListener {
    public final BaiduFeedHost owner;

    public BiddingResultListener2(BaiduFeedHost baiduFeedHost) {
        this.owner = baiduFeedHost;
    }

    /**
     * Bidding results are ignored; the stored owner is not read in this class.
     */
    @Override
    public void onBiddingResult(boolean isSuccess, String message, HashMap tokens) {
    }
}
