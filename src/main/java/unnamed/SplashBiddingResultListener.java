/*
 * Receives bidding outcomes for an ExpressInterstitialAdapter and discards them; the adapter
 * reference is stored but not read here.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

public final class SplashBiddingResultListener implements BiddingListener {

    public final ExpressInterstitialAdapter owner;

    public SplashBiddingResultListener(ExpressInterstitialAdapter expressInterstitialAdapter) {
        this.owner = expressInterstitialAdapter;
    }

    // Bidding results are ignored.
    @Override
    public void onBiddingResult(boolean isSuccess, String msg, HashMap biddingResult) {
    }
}
