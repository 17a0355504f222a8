package com.selvavio.core.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The config the Stars config server returns at init: the app's media id, the apps to look for,
 * the log switch, and one entry a slot (timeout, charge type, interaction settings).
 */
public final class ConfigBean {
    private AppConfig appConfig = new AppConfig();
    private List<SlotConfigBean> slotConfig = new ArrayList<>();

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public List<SlotConfigBean> getSlotConfig() {
        return slotConfig;
    }

    public static final class AppConfig {
        private long mediaId;
        private List<String> appList = new ArrayList<>();
        private LogConfig logConfig = new LogConfig();

        public long getMediaId() {
            return mediaId;
        }

        public List<String> getAppList() {
            return appList;
        }

        public LogConfig getLogConfig() {
            return logConfig;
        }
    }

    /** Whether the SDK prints its debug logs for every slot. */
    public static final class LogConfig {
        public boolean debug;
    }

    public static final class SlotConfigBean implements Serializable {
        private long slotId;
        private boolean debugLog;
        private int timeout;
        private int chargeType;
        private int videoSound;
        private int shakeSensitivity;
        private int countdown;
        private int minSlideDistance;
        private int fullScreenClick;
        private int repeatClick;

        public long getSlotId() {
            return slotId;
        }

        public boolean isDebugLog() {
            return debugLog;
        }

        public int getTimeout() {
            return timeout;
        }

        public int getChargeType() {
            return chargeType;
        }

        public int getVideoSound() {
            return videoSound;
        }

        public int getShakeSensitivity() {
            return shakeSensitivity;
        }

        public int getCountdown() {
            return countdown;
        }

        public int getMinSlideDistance() {
            return minSlideDistance;
        }

        public int getFullScreenClick() {
            return fullScreenClick;
        }

        /** 1: every click on the ad is reported to the app; else only the first. */
        public int getRepeatClick() {
            return repeatClick;
        }
    }
}
