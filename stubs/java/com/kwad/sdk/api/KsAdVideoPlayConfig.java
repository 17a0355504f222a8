package com.kwad.sdk.api;

/** Stand-in of the Kuaishou SDK's feed video options (stubs/: only what the adapters call); the stand-in plays no video. */
public class KsAdVideoPlayConfig {
    public static class Builder {
        public Builder dataFlowAutoStart(boolean autoStart) {
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
