/*
 * Receives bidding outcomes for a BaiduSplashAdapter and discards them: onBiddingResult has an
 * empty body, so success, message and extras go nowhere.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

public final class BiddingResultDiscardingListener implements BiddingListener {
    public final BaiduSplashAdapter loader;

    public BiddingResultDiscardingListener(BaiduSplashAdapter loader) {
        this.loader = loader;
    }

    @Override
    public final void onBiddingResult(boolean success, String message, HashMap extras) {}
}
