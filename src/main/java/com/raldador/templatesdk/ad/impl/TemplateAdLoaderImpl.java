/*
 * Turns NativeAdData into a TemplateAdCore for four ad kinds: view, interstitial, splash and
 * reward. Each load method records a bundled fallback asset name in templateName and then calls
 * loadTemplate. loadTemplate checks the ad's own template JSON for a supported version and reads
 * the asset instead when the template is empty or the version is unsupported. It then fills macro
 * placeholders from the ad's fields and hands a new core to a callback, which wraps it in the
 * kind-specific ad object. templateName is instance state that is written just before loadTemplate
 * reads it.
 */
package com.raldador.templatesdk.ad.impl;

import android.app.Application;

import com.raldador.templatesdk.ad.api.InterstitialAd;
import com.raldador.templatesdk.ad.api.NativeAdData;
import com.raldador.templatesdk.ad.api.RenderSDK;
import com.raldador.templatesdk.ad.api.TemplateAdLoader;
import com.raldador.templatesdk.re.core.AdRequest;
import com.raldador.templatesdk.re.core.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateAdLoaderImpl implements TemplateAdLoader {

    /**
     * Matched by exact string equality against the template's "version" field.
     */
    public final static List SUPPORTED_VERSIONS = new ArrayList<String>(){{
        add("1.0.0");
        add("1.0.1");
    }};
    public String templateName;
    /**
     * Concatenates the asset's lines with no separators. It returns null only when the application
     * is null. If opening or reading fails, the stack trace is printed and whatever was read so
     * far is returned, which can be an empty string.
     */
    public static  String readAsset(Application application, String assetFileName) {
        StringBuilder data = new StringBuilder();
        try {
            if (application == null) {
                Logger.error("application is null");
                return null;
            }
            // try-with-resources closes the reader, and with it the asset stream, even when
            // reading throws.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(application.getAssets().open(assetFileName)))) {
                String line;
                while ((line = in.readLine()) != null) {
                    data.append(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data.toString();
    }

    /**
     * Starts from the defaults, so every known placeholder is replaced even when the ad lacks that
     * field. Missing text becomes empty, and the close countdown becomes 5000. Values are inserted
     * escaped as JSON string content.
     */
    public final String fillMacros(String template, NativeAdData ad) {
        // A fresh map per call, so values from one ad never leak into the next.
        Map<String, String> mData = defaultMacros();

        if (ad.getTitle() != null) {
            mData.put("__macro_title_text__", ad.getTitle());
        }
        if (ad.getDesc() != null) {
            mData.put("__macro_desc_text__", ad.getDesc());
        }
        if (ad.getCallToActionText() != null) {
            mData.put("__macro_cta_text__", ad.getCallToActionText());
        }
        if (ad.getImageUrl() != null) {
            mData.put("__macro_image_url__", ad.getImageUrl());
        }
        if (ad.getVideoUrl() != null) {
            mData.put("__macro_video_url__", ad.getVideoUrl());
        }
        if (ad.getLogoUrl() != null) {
            mData.put("__macro_logo_url__", ad.getLogoUrl());
        }
        if (ad.getCountDown() != null) {
            // The count-down value goes in as its toString() form, replacing the default of 5000.
            mData.put("__marco_close_count_down__", ad.getCountDown().toString());
        }
        // When AppInfo is present, the ad's own icon URL is never used, even if AppInfo has no
        // icon URL.
        if (ad.getAppInfo() != null) {
            NativeAdData.AppInfo app = ad.getAppInfo();
            if (app.getName() != null) {
                mData.put("__macro_app_name__", app.getName());
            }
            if (app.getAuthor() != null) {
                mData.put("__macro_app_author__", app.getAuthor());
            }
            if (app.getVersionName() != null) {
                mData.put("__macro_app_version__", app.getVersionName());
            }
            if (app.getPrivacyUrl() != null) {
                mData.put("__macro_app_privacy_url__", app.getPrivacyUrl());
            }
            if (app.getFunctionUrl() != null) {
                mData.put("__macro_app_function_url__", app.getFunctionUrl());
            }
            if (app.getPermissionUrl() != null) {
                mData.put("__macro_app_permission_url__", app.getPermissionUrl());
            }
            if (app.getAppIconUrl() != null) {
                mData.put("__macro_app_icon_image_url__", app.getAppIconUrl());
            }
        } else if (ad.getIconUrl() != null) {
            mData.put("__macro_app_icon_image_url__", ad.getIconUrl());
        }

        Set<Map.Entry<String, String>> entries = mData.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (entry.getKey() != null && entry.getValue() != null) {
                // Each value sits inside a JSON string, so it goes in escaped as one.
                String quoted = JSONObject.quote(entry.getValue());
                // String.replace substitutes every occurrence. For example, a title of He said
                // "hi" is inserted as He said \"hi\", since the outer quotes are cut off.
                template = template.replace(entry.getKey(), quoted.substring(1, quoted.length() - 1));
            }
        }
        return template;
    }
    /**
     * A new map per call, so fillMacros can overwrite entries without affecting later calls.
     */
    public final Map<String, String> defaultMacros() {
        return new HashMap<String, String>() {{
            put("__macro_image_url__", "");
            put("__macro_video_url__", "");
            put("__macro_app_name__", "");
            put("__macro_app_author__", "");
            put("__macro_app_version__", "");
            put("__macro_app_privacy_url__", "");
            put("__macro_app_permission_url__", "");
            put("__macro_app_function_url__", "");
            put("__macro_desc_text__", "");
            put("__macro_title_text__", "");
            put("__macro_cta_text__", "");
            put("__macro_app_icon_image_url__", "");
            put("__macro_logo_url__", "");
            // The key is spelled "marco", matching the put in fillMacros; the template must use
            // this exact spelling.
            put("__marco_close_count_down__", "5000");

        }};
    }
    public interface TemplateLoadCallback {
        void onLoaded(TemplateAdCore coreImpl);
        void onError(int code, String msg);
    }

    /**
     * Runs synchronously and calls either onError or onLoaded once, unless fillMacros or the core
     * constructor throws.
     */
    public final void loadTemplate(NativeAdData ad, TemplateLoadCallback cb) {
        AdRequest adRequest = new AdRequest();

        String t = ad.getTemplate();
        boolean notValidFlag = false;
        if (t!= null && !t.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(t);
                // getString throws JSONException both for text that is not a JSON object and for a
                // missing "version" key. Both cases land in the catch below.
                String version = jsonObject.getString("version");
                if (!SUPPORTED_VERSIONS.contains(version)) {
                    notValidFlag = true;
                    Logger.error("loadAdTemplate: template version incompatible :" + version);
                }
            } catch (JSONException e) {
                // a template whose version cannot be read is used as it is
            }
        }else {
            notValidFlag = true;
        }
        if (notValidFlag) {
            Logger.error("模版为空或版本不兼容，使用SDK内置默认模版"+templateName);
            try {
                // If templateName is null, t stays as it was. An empty template then goes on to
                // fillMacros and onLoaded, while a null template goes to onError.
                if(this.templateName != null) {
                    t = readAsset(RenderSDK.getApplication(), templateName);
                }
            } catch (Exception e) {
                Logger.error("loadAdTemplate: e = " + e.getMessage());
            }
        }
        // t is null only when neither the ad nor the fallback supplied text. A missing asset
        // yields an empty string from readAsset, which still counts as loaded.
        if (t == null) {
            cb.onError(0, "template is null");
            Logger.error("loadAdTemplate: template is null");
        }else {
            // The filled template travels to the core inside adRequest.extra.
            adRequest.extra = fillMacros(t, ad);
            cb.onLoaded(new TemplateAdCore(adRequest, ad));
        }
    }

    @Override
    public void loadExpressViewAd(NativeAdData ad, ExpressViewAdListener listener) {
        // Without a listener the result could not be delivered, so nothing is loaded; the same
        // guard opens each load method.
        if(listener == null){
            return;
        }
        templateName = "template_banner.json";
        loadTemplate(ad, new TemplateLoadCallback() {
            @Override
            public void onLoaded(TemplateAdCore coreImpl) {
                ExpressViewAdWrapper loader = new ExpressViewAdWrapper(coreImpl);
                listener.onExpressViewAdLoad(loader);
            }
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    @Override
    public void loadInterstitialAd(NativeAdData ad, InterstitialAd.Template template, InterstitialAdListener listener) {
        if(listener == null){
            return;
        }
        // rate1_1 selects the square asset; any other value, null included, selects the default
        // interstitial asset.
        if(template == InterstitialAd.Template.rate1_1) {
            templateName = "template_interstitial_1_1.json";
        }else {
            templateName = "template_interstitial.json";
        }

        loadTemplate(ad, new TemplateLoadCallback() {
            @Override
            public void onLoaded(TemplateAdCore coreImpl) {
                InterstitialAdImpl loader = new InterstitialAdImpl(coreImpl);
                listener.onInterstitialAdLoad(loader);
            }
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    @Override
    public void loadSplashAd(NativeAdData ad, SplashAdListener listener) {
        if(listener == null){
            return;
        }
        templateName = "template_splash.json";
        loadTemplate(ad, new TemplateLoadCallback() {
            @Override
            public void onLoaded(TemplateAdCore coreImpl) {
                SplashAdImpl loader = new SplashAdImpl(coreImpl);
                listener.onSplashAdLoad(loader);
            }
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    @Override
    public void loadRewardAd(NativeAdData ad, RewardAdListener listener){
        if(listener == null){
            return;
        }
        templateName = "template_reward.json";
        loadTemplate(ad, new TemplateLoadCallback() {
            @Override
            public void onLoaded(TemplateAdCore coreImpl) {
                RewardAdImpl loader = new RewardAdImpl(coreImpl);
                listener.onRewardAdLoad(loader);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }
}
