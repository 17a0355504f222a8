package com.zenvero.advista.sdk;

import android.view.ViewGroup;

/**
 * One ad request's settings.
 */
public class AdLoadParams {
    public String sposId;
    /** Container size in dp, or MATCH_PARENT / WRAP_CONTENT. */
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean isMute;
    public boolean isShakeButton;
    public int loadTimeOut;
    public String userId;
    public String extraInfo;

    public static class Builder {
        public final AdLoadParams params = new AdLoadParams();

        public Builder setSposId(String sposId) { params.sposId = sposId; return this; }
        public Builder setWidth(int width) { params.width = width; return this; }
        public Builder setHeight(int height) { params.height = height; return this; }
        public Builder setMute(boolean mute) { params.isMute = mute; return this; }
        public Builder setShakeButton(boolean shakeButton) { params.isShakeButton = shakeButton; return this; }
        public Builder setLoadTimeOut(int loadTimeOut) { params.loadTimeOut = loadTimeOut; return this; }
        public Builder setUserId(String userId) { params.userId = userId; return this; }
        public Builder setExtraInfo(String extraInfo) { params.extraInfo = extraInfo; return this; }

        public AdLoadParams build() {
            return params;
        }
    }
}
