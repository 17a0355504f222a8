package com.seldenix.ssp.ad.api.n;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * What an ad is requested for: the position id and, for express ads, the view's size in dp.
 */
@SDKKeep
public class SAScene {

    private final String posId;
    private final int expressViewWidth;
    private final int expressViewHeight;
    private final boolean enableShake;

    public SAScene(String posId, int expressViewWidth, int expressViewHeight, boolean enableShake) {
        this.posId = posId;
        this.expressViewWidth = expressViewWidth;
        this.expressViewHeight = expressViewHeight;
        this.enableShake = enableShake;
    }

    public String getPosId() {
        return posId;
    }

    public int getExpressViewWidth() {
        return expressViewWidth;
    }

    public int getExpressViewHeight() {
        return expressViewHeight;
    }

    public boolean isEnableShake() {
        return enableShake;
    }

    @Override
    public String toString() {
        return "SAScene{posId=" + posId + ", w=" + expressViewWidth + ", h=" + expressViewHeight + ", shake=" + enableShake + '}';
    }
}
