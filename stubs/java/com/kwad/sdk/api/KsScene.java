package com.kwad.sdk.api;

import java.util.Map;

/** Stand-in of the Kuaishou SDK's request (stubs/: only what the adapters call). */
public class KsScene {
    final long posId;
    int adNum = 1;

    KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            return this;
        }

        public Builder setBackUrl(String backUrl) {
            return this;
        }

        public Builder setSplashExtraData(com.kwad.sdk.api.model.SplashAdExtraData extraData) {
            return this;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public KsScene build() {
            KsScene scene = new KsScene(posId);
            scene.adNum = adNum;
            return scene;
        }
    }
}
