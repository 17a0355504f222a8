package com.huanxiao.sdk.api.rewardvideo;

/** Stand-in of the Huanxiao SDK's request (stubs/: only what the adapters call). */
public class HXRewardVideoAdRequest {
    final String slotId;

    HXRewardVideoAdRequest(String slotId) {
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

        public HXRewardVideoAdRequest build() {
            return new HXRewardVideoAdRequest(slotId);
        }
    }
}
