package com.jutui.ads.core;

/** Stand-in of the JuTui SDK's slot (stubs/: only what the adapters call). */
public class JuTuiAdSlot {
    public final String slotId;

    JuTuiAdSlot(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder {
        private String slotId;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setAdType(int adType) {
            return this;
        }

        public JuTuiAdSlot build() {
            return new JuTuiAdSlot(slotId);
        }
    }
}
