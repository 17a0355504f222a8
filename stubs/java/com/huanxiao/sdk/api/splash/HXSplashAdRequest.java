package com.huanxiao.sdk.api.splash;

/** Stand-in of the Huanxiao SDK's splash request (stubs/: only what the adapters call). */
public class HXSplashAdRequest {
    final String slotId;

    HXSplashAdRequest(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder {
        private String slotId;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setMute(boolean mute) {
            return this;
        }

        public HXSplashAdRequest build() {
            return new HXSplashAdRequest(slotId);
        }
    }
}
