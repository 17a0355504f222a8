package com.fl.saas.adx.api;

/** Stand-in of the FunLink SDK's request parameters (stubs/: only what the adapters call). */
public final class AdParams {
    final String key;

    AdParams(Builder builder) {
        key = builder.key;
    }

    public static class Builder {
        private final String key;

        public Builder(String key) {
            this.key = key;
        }

        public Builder setExpressWidth(int width) {
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
