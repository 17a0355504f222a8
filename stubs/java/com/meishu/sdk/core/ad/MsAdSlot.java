package com.meishu.sdk.core.ad;

/** Stand-in of the Meishu SDK's slot (stubs/: only what the adapters call). */
public class MsAdSlot {
    public final String pid;
    public int fetchCount = 1;

    MsAdSlot(String pid) {
        this.pid = pid;
    }

    public static class Builder {
        private String pid;
        private int fetchCount = 1;

        public Builder setPid(String pid) {
            this.pid = pid;
            return this;
        }

        public Builder setFetchCount(int count) {
            fetchCount = count;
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

        public Builder setAutoRender(boolean autoRender) {
            return this;
        }

        public Builder setCloseButtonVisible(boolean visible) {
            return this;
        }

        public Builder setIsVideoAutoPlay(boolean autoPlay) {
            return this;
        }

        public MsAdSlot build() {
            MsAdSlot slot = new MsAdSlot(pid);
            slot.fetchCount = fetchCount;
            return slot;
        }
    }
}
