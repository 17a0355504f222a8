package com.selvavio.core.bean;

public final class SDKInfo {
    public final String versionName;
    public final int versionCode;

    public SDKInfo(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
