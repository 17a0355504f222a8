package cn.vlion.ad.inland.core.config;

/** Stand-in of the Vlion SDK's slot config (stubs/: only what the adapters call). */
public class VlionSlotConfig {
    public final String slotId;

    VlionSlotConfig(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder {
        private String slotId;

        public Builder setSlotID(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setSize(float width, float height) {
            return this;
        }

        public Builder setSize(int width, int height) {
            return this;
        }

        public Builder setTolerateTime(float seconds) {
            return this;
        }

        public Builder setImageScale(int scale) {
            return this;
        }

        public VlionSlotConfig build() {
            return new VlionSlotConfig(slotId);
        }
    }
}
