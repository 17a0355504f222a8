package com.huanxiao.sdk.api.natives;

/** Stand-in of the Huanxiao SDK's native request (stubs/: only what the adapters call). */
public class HXNativeAdRequest {
    final String slotId;

    HXNativeAdRequest(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder {
        private String slotId;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public HXNativeAdRequest build() {
            return new HXNativeAdRequest(slotId);
        }
    }
}
