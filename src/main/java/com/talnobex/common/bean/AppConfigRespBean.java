package com.talnobex.common.bean;

/**
 * The app config answer: the result code, the two hosts and the app config.
 */
public class AppConfigRespBean {
    public Nbr nbr;
    public String realmName;
    public String trackHost;
    public Appconfig appConfig;

    public Nbr getNbr() {
        return nbr;
    }

    public String getRealmName() {
        return realmName;
    }

    public String getTrackHost() {
        return trackHost;
    }

    public Appconfig getAppConfig() {
        return appConfig;
    }

    public static class Nbr {
        public int code;
        public String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
