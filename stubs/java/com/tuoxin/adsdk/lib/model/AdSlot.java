package com.tuoxin.adsdk.lib.model;

/** Stand-in of the Ptg (MiPai) SDK's slot (stubs/: only what the adapters call). */
public class AdSlot {
    public final String slotId;

    AdSlot(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder {
        private String slotId;

        public Builder setPtgSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public Builder setExpressViewAcceptedDpSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(slotId);
        }
    }
}
