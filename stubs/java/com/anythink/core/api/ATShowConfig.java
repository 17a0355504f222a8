package com.anythink.core.api;

/** Stand-in of TopOn's show config (stubs/: only what the adapters call; holds nothing). */
public class ATShowConfig {
    public static class Builder {
        public Builder scenarioId(String scenarioId) {
            return this;
        }

        public Builder showCustomExt(String customExt) {
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig();
        }
    }
}
