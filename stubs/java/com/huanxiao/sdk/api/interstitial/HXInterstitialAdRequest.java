package com.huanxiao.sdk.api.interstitial;

/** Stand-in of the Huanxiao SDK's interstitial request (stubs/: only what the adapters call). */
public class HXInterstitialAdRequest {
    final String slotId;

    HXInterstitialAdRequest(String slotId) {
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

        public HXInterstitialAdRequest build() {
            return new HXInterstitialAdRequest(slotId);
        }
    }
}
