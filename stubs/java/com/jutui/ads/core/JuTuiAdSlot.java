package com.jutui.ads.core;

/** Stand-in of the JuTui SDK's slot (stubs/: only what the adapters call). */
public class JuTuiAdSlot {
    public final String slotId;
    public int maxAdNum = 1;

    JuTuiAdSlot(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder {
        private String slotId;
        private int maxAdNum = 1;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setAdType(int adType) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setShakeAble(Boolean shakeAble) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setMaxAdNum(int maxAdNum) {
            this.maxAdNum = maxAdNum;
            return this;
        }

        public JuTuiAdSlot build() {
            JuTuiAdSlot slot = new JuTuiAdSlot(slotId);
            slot.maxAdNum = maxAdNum;
            return slot;
        }
    }
}
