package com.seldenix.ssp.ad.api;

import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * A request of the older YT API: the position, sound, ad count and accepted image size; it becomes
 * the scene of the request.
 */
@SDKKeep
public class SAAllianceAdParams {

    private String posId;
    private boolean mute;
    private int adCount = 1;
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setImageAcceptedWidth(int width) {
        this.imageAcceptedWidth = width;
    }

    public void setImageAcceptedHeight(int height) {
        this.imageAcceptedHeight = height;
    }

    public SAScene toScene() {
        return new SAScene(posId, imageAcceptedWidth, imageAcceptedHeight, SAAllianceAdInitParams.enableShake);
    }
}
