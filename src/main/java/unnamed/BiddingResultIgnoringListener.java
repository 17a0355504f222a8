/*
 * Receives bidding outcomes for a BaiduSplashAdapter and drops them, since onBiddingResult does
 * nothing with its success flag, message or extras.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

public final class BiddingResultIgnoringListener implements BiddingListener {
    public final BaiduSplashAdapter loader;

    public BiddingResultIgnoringListener(BaiduSplashAdapter loader) {
        this.loader = loader;
    }

    @Override
    public final void onBiddingResult(boolean success, String message, HashMap extras) {}
}
