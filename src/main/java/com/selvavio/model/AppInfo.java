package com.selvavio.model;

import java.io.Serializable;

/** The app a download ad offers: the six elements shown before a download. */
public final class AppInfo implements Serializable {
    public String age;
    public String appName;
    public String appVersion;
    public String beiAn;
    public String commentCount;
    public String descUrl;
    public String developer;
    public String downloadUrl;
    public String iconUrl;
    public String packageMd5;
    public String packageName;
    public String packageSize;
    public String permissionUrl;
    public String privacyUrl;
    public String programId;
    public String programPath;
    public String score;
}
