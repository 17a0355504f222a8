package com.milavex.sdk.api;

import java.util.Map;

/** Stand-in of the Milavex SDK's request (stubs/: only what the adapters call). */
public class AdRequest {
    final String codeId;

    AdRequest(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setExtOption(Map<String, Object> options) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(codeId);
        }
    }
}
