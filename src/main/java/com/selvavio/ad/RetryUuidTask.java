/*
 * Runs a countdown that does nothing on each tick and, when the delay ends, reloads a banner ad
 * under a new random request id.
 */
package com.selvavio.ad;

import android.text.TextUtils;

import com.selvavio.ad2.CountdownTask;

import java.util.UUID;

public final class RetryUuidTask extends CountdownTask {
    public final BannerAdImpl owner;

    public RetryUuidTask(BannerAdImpl owner, long timeoutMillis) {
        super(timeoutMillis);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millis) {
    }

    /**
     * Reloads the ad under a freshly generated request id.
     */
    @Override
    public final void onDelayFinished() {
        // The reload is skipped when the slot, activity or listener is gone.
        if (owner.adSlot == null || owner.activity == null || owner.listener == null) {
            return;
        }
        owner.requestId = UUID.randomUUID().toString();
        // reqId is replaced only if one was set, but the uuid is always replaced.
        if (!TextUtils.isEmpty(owner.adSlot.getReqId())) {
            owner.adSlot.setReqId(owner.requestId);
        }
        owner.adSlot.setUuid(owner.requestId);
        owner.loadAd(owner.adSlot, owner.activity, owner.listener);
    }
}
