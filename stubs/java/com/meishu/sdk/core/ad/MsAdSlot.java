package com.meishu.sdk.core.ad;

/** Stand-in of the Meishu SDK's slot (stubs/: only what the adapters call). */
public class MsAdSlot {
    public final String pid;

    MsAdSlot(String pid) {
        this.pid = pid;
    }

    public static class Builder {
        private String pid;

        public Builder setPid(String pid) {
            this.pid = pid;
            return this;
        }

        public Builder setFetchCount(int count) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setIsHideSkipBtn(boolean hide) {
            return this;
        }

        public MsAdSlot build() {
            return new MsAdSlot(pid);
        }
    }
}
