package com.seldenix.ssp.ad.bean;

import java.util.List;

/**
 * The creative of a YT ad, as the ad server sends it: texts, image and video URLs, where a click
 * leads (landing page, deep link, download) and the advertised app's facts.
 */
public class Material {

    public String title;
    public String desc;
    public String ctatext;
    public List<String> imgurl;
    public String videourl;
    public String iconurl;
    public String w;
    public String h;
    public String ldp;
    public String deeplink;
    public String downloadurl;
    public String apkname;
    public String packagename;
    public String appIntro;
    public String appPublisher;
    public String versionName;
    public String permissionUrl;
    public String privacyUrl;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCtatext() {
        return ctatext;
    }

    public List<String> getImgurl() {
        return imgurl;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getW() {
        return w;
    }

    public String getH() {
        return h;
    }

    public String getLdp() {
        return ldp;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getApkname() {
        return apkname;
    }

    public String getAppIntro() {
        return appIntro;
    }

    public String getAppPublisher() {
        return appPublisher;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getPermissionUrl() {
        return permissionUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }
}
