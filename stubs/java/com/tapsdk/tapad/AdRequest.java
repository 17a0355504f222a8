package com.tapsdk.tapad;

/** Stand-in of the TapTap ads SDK's request (stubs/: only what the adapters call). */
public class AdRequest {
    final long spaceId;
    final String extra1;
    final String userId;

    AdRequest(Builder builder) {
        spaceId = builder.spaceId;
        extra1 = builder.extra1;
        userId = builder.userId;
    }

    public static class Builder {
        private long spaceId;
        private String extra1;
        private String userId;

        public Builder withSpaceId(long spaceId) {
            this.spaceId = spaceId;
            return this;
        }

        public Builder withExtra1(String extra1) {
            this.extra1 = extra1;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withExpressViewAcceptedSize(int width, int height) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
