package com.talnobex.common.bean;

/**
 * One ad request: the slot id, the size, the orientation and the sound.
 */
public class WMAdSlot {
    public String slotId;
    public int width;
    public int height;
    public int orientation;
    public boolean muted;

    public static class Builder {
        public final WMAdSlot slot = new WMAdSlot();

        public Builder setSlotId(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public WMAdSlot builder() {
            return slot;
        }
    }
}
