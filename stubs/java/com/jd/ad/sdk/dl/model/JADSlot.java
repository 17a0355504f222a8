package com.jd.ad.sdk.dl.model;

/**
 * Stand-in of the JD ad SDK's slot (stubs/: only what JdSplashLoader calls): the position id; the
 * size, load tolerance and skip settings are taken and not used here (the stand-in's ad is a plain
 * view that answers at once and closes on its click).
 */
public class JADSlot {
    private final String slotID;

    private JADSlot(String slotID) {
        this.slotID = slotID;
    }

    public String getSlotID() {
        return slotID;
    }

    public static class Builder {
        private String slotID;

        public Builder setSlotID(String slotID) {
            this.slotID = slotID;
            return this;
        }

        public Builder setSize(int width, int height) {
            return this;
        }

        public Builder setTolerateTime(float seconds) {
            return this;
        }

        public Builder setSkipTime(int seconds) {
            return this;
        }

        public Builder setSkipButtonHidden(boolean hidden) {
            return this;
        }

        public JADSlot build() {
            return new JADSlot(slotID);
        }
    }
}
