package com.zenvero.advista.mob.ad;

import ads.data.AdInfo;
import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.entity.ErrorCodes;
import com.zenvero.advista.log.AdvistaLog;

import bidding.AdTemplates;
import bidding.BidResponse;
import bidding.SdkComponents;

import resource.ResourceLoader;

public class LoadCallback implements ErrorCallback.LoadListener {
    public final TemplateAd ad;
    public LoadCallback(TemplateAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onBidLoaded(BidResponse bid) {
        ad.bid = bid;
        AdInfo adInfo = bid.adInfo;
        // Only a zero code with a valid template records timing, checks the container and starts
        // loading resources; the load is reported once they are ready. Anything else is reported
        // as a load error.
        if (adInfo.code == 0 && AdTemplates.isValid(adInfo)) {
            ad.loadTime = System.currentTimeMillis();
            ad.expireTime = bid.getExpireTime();
            ad.adContext.setBid(bid);

            // 校验广告位容器size（如果设置了）
            if (!ad.isContainerValid()) {
                // An invalid container reports 70004 and returns before onAdLoaded is posted or
                // expiry is scheduled.
                AdvistaLog.d("ADVISTA", "loadAd: container size invalid");
                if (ad.adListener != null) {
                    ad.handler.post(() -> ad.adListener.onLoadError(70004, ErrorCodes.messages.get(70004)));
                }
                return;
            }
            // Expiry is scheduled only when a listener is set.
            if (null != ad.adListener) {
                SdkComponents.instance.schedule(new SdkComponents.AdTask(ad), ad.expireTime);
            }
            ad.resourceLoader = new ResourceLoader(ad.adContext.context, bid, ()-> {
                // The guard makes the ready step run only once, even if the loader calls back
                // again. Feeds views are built here, before onResourceReady is posted.
                if (ad.isReady) {
                    // Already handled
                    return;
                }
                ad.isReady = true;
                if (ad.spaceScene == BidRequestEntity.SpaceScene.feeds) {
                    ad.createAdView();
                }
                // onAdLoaded comes first, so a listener holds the ad when it hears it is ready.
                if (null != ad.adListener) {
                    ad.handler.post(() -> ad.adListener.onAdLoaded(ad));
                    ad.handler.post(() -> ad.adListener.onResourceReady());
                }
            });
            ad.resourceLoader.isMute = ad.loadParams.isMute;
            ad.resourceLoader.init();
        } else if (null != ad.adListener) {
            ad.handler.post(() -> ad.adListener.onLoadError(ErrorCodes.errorCode(adInfo.code), ErrorCodes.errorMessage(adInfo.code)));
        }
    }

    @Override
    public final void onError(int errCode, String err) {
        if (null != ad.adListener) {
            ad.handler.post(() -> ad.adListener.onLoadError(errCode, err));
        }
    }
}
