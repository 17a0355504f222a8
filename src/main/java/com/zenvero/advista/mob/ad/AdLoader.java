package com.zenvero.advista.mob.ad;

import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.entity.ErrorCodes;
import com.zenvero.advista.sdk.AdLoadParams;

import bidding.BidResponse;
import core.AdData;

/**
 * The source of a self-render ad: it requests the bid and keeps the ad data it gave.
 */
public class AdLoader {
    public final String requestId;
    public final AdLoadParams loadParams;
    public volatile AdData adData;

    public AdLoader(String requestId, AdLoadParams loadParams) {
        this.requestId = requestId;
        this.loadParams = loadParams;
    }

    public void setAdData(AdData adData) {
        this.adData = adData;
    }

    public interface LoadCallback {
        void onFailed(int code, String message);

        void onLoaded(AdData adData);
    }

    /** A bid whose code is not 0 is a failure (no fill). */
    public void load(LoadCallback callback) {
        ErrorCallback.requestBid(BidRequestEntity.SpaceScene.feeds, requestId, loadParams, new ErrorCallback.LoadListener() {
            @Override
            public void onBidLoaded(BidResponse bid) {
                if (bid.adInfo.code != 0) {
                    callback.onFailed(ErrorCodes.errorCode(bid.adInfo.code), ErrorCodes.errorMessage(bid.adInfo.code));
                } else {
                    callback.onLoaded(new AdData(bid));
                }
            }

            @Override
            public void onError(int errCode, String err) {
                callback.onFailed(errCode, err);
            }
        });
    }
}
