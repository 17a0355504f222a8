package com.selvavio.core.bean;

import java.util.List;

/** A native ad's material as the app draws it: images, videos, title, text, its app or mini program. */
public final class MaterialBean {
    public List<ImgBean> imgList;
    public List<VideoBean> videoList;
    public String title;
    public String desc;
    public AdAppBean adApp;
    public WxInfoBean wxInfo;

    public void setImgList(List<ImgBean> imgList) {
        this.imgList = imgList;
    }

    public void setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAdApp(AdAppBean adApp) {
        this.adApp = adApp;
    }

    public void setWxInfo(WxInfoBean wxInfo) {
        this.wxInfo = wxInfo;
    }

    public static final class ImgBean {
        public String url;
        public int width;
        public int height;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    public static final class VideoBean {
        public String url;
        public int width;
        public int height;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    public static final class WxInfoBean {
        public String programId;
        public String programPath;

        public void setProgramId(String programId) {
            this.programId = programId;
        }

        public void setProgramPath(String programPath) {
            this.programPath = programPath;
        }
    }

    public static final class AdAppBean {
        public String appAge;
        public String appBeiAn;
        public String appName;
        public String appVersion;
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
        public String score;

        public void setAppAge(String appAge) {
            this.appAge = appAge;
        }

        public void setAppBeiAn(String appBeiAn) {
            this.appBeiAn = appBeiAn;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setPackageMd5(String packageMd5) {
            this.packageMd5 = packageMd5;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPackageSize(String packageSize) {
            this.packageSize = packageSize;
        }

        public void setPermissionUrl(String permissionUrl) {
            this.permissionUrl = permissionUrl;
        }

        public void setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
