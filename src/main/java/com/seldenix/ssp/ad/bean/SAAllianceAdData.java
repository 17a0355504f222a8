package com.seldenix.ssp.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.raldador.templatesdk.ad.api.NativeAdData;

import java.util.List;
import java.util.Map;

/**
 * One ad as the YT ad server returns it: its id and price, its creative, how it is shown (style,
 * direction, splash click behaviour, interaction timings), where a click leads (ldptype 1 landing
 * page, 2 deep link, 3 download; mediatype 1 image, 2 images, 3 video) and its tracking URLs. It is
 * also the material a template is filled from. It travels to the SDK's pages as a Parcelable holding
 * its JSON.
 */
public class SAAllianceAdData implements NativeAdData, Parcelable {

    public static final Creator<SAAllianceAdData> CREATOR = new Creator<SAAllianceAdData>() {
        @Override
        public SAAllianceAdData createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), SAAllianceAdData.class);
        }

        @Override
        public SAAllianceAdData[] newArray(int size) {
            return new SAAllianceAdData[size];
        }
    };

    public String requestId;
    public String ecpm;
    public int ldptype;
    public int mediatype;
    public String styleId;
    public String rstyle;
    public int rdirection;
    public long mlt;
    public int splashClickFollow;
    public String tagCode;
    public Interaction interaction;
    public Material material;
    public List<String> showUrls;
    public List<String> clickUrls;
    public Map<String, List<String>> monitor;
    public int webViewCloseAccess;
    public int webViewCloseCache;
    public int webViewReplaceTagCode;

    public static class Interaction {
        public int autoCloseCountdownTime;
        public int autoDestroy;
        public Auto auto;

        public int getAutoCloseCountdownTime() {
            return autoCloseCountdownTime;
        }

        public int getAutoDestroy() {
            return autoDestroy;
        }

        public Auto getAuto() {
            return auto;
        }
    }

    public static class Auto {
        public float clickCountdownTime;

        public float getClickCountdownTime() {
            return clickCountdownTime;
        }
    }

    public Interaction getInteraction() {
        return interaction;
    }

    public int getSplashClickFollow() {
        return splashClickFollow;
    }

    public int getRdirection() {
        return rdirection;
    }

    public String getRstyle() {
        return rstyle;
    }

    public String getStyleId() {
        return styleId;
    }

    public long getMlt() {
        return mlt;
    }

    public String getTagCode() {
        return tagCode;
    }

    public int getWebViewCloseAccess() {
        return webViewCloseAccess;
    }

    public int getWebViewCloseCache() {
        return webViewCloseCache;
    }

    public int getWebViewReplaceTagCode() {
        return webViewReplaceTagCode;
    }

    public Material getMaterial() {
        return material;
    }

    /** The ad holds no template: it is drawn with TemplateManager's. */
    @Override
    public String getTemplate() {
        return null;
    }

    @Override
    public String getTitle() {
        return material == null ? null : material.getTitle();
    }

    @Override
    public String getDesc() {
        return material == null ? null : material.getDesc();
    }

    @Override
    public String getCallToActionText() {
        return material == null ? null : material.getCtatext();
    }

    @Override
    public String getImageUrl() {
        return material == null || material.getImgurl() == null || material.getImgurl().isEmpty()
                ? null : material.getImgurl().get(0);
    }

    @Override
    public String getVideoUrl() {
        return material == null ? null : material.getVideourl();
    }

    /** The material holds no logo URL: templates draw the bundled logo. */
    @Override
    public String getLogoUrl() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return material == null ? null : material.getIconurl();
    }

    /** The close countdown in ms (the interaction's autoCloseCountdownTime is in seconds). */
    @Override
    public Integer getCountDown() {
        return interaction == null || interaction.autoCloseCountdownTime <= 0 ? null : interaction.autoCloseCountdownTime * 1000;
    }

    /** The download ad's app: name, publisher, version, its privacy, function and permission pages, icon. */
    @Override
    public AppInfo getAppInfo() {
        if (material == null) {
            return null;
        }
        return new AppInfo() {
            @Override
            public String getName() {
                return material.getApkname();
            }

            @Override
            public String getAuthor() {
                return material.getAppPublisher();
            }

            @Override
            public String getVersionName() {
                return material.getVersionName();
            }

            @Override
            public String getPrivacyUrl() {
                return material.getPrivacyUrl();
            }

            @Override
            public String getFunctionUrl() {
                return material.getAppIntro();
            }

            @Override
            public String getPermissionUrl() {
                return material.getPermissionUrl();
            }

            @Override
            public String getAppIconUrl() {
                return material.getIconurl();
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
}
