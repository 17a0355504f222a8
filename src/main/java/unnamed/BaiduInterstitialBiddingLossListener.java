/*
 * Receives Baidu bidding results for an interstitial adapter; onBiddingResult has an empty body,
 * so nothing is logged or forwarded.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

public final  class BaiduInterstitialBiddingLossListener implements BiddingListener {
    public final ExpressInterstitialAdapter biddingAdHolder;

    public BaiduInterstitialBiddingLossListener(ExpressInterstitialAdapter biddingAdHolder){
        this.biddingAdHolder =biddingAdHolder;
    }

    @Override
    public void onBiddingResult(boolean success, String errorCode, HashMap adInfo) {

    }

}
