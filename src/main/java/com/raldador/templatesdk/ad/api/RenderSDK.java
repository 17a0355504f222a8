/*
 * Static entry point for global render settings, kept on a single private instance. The
 * application, held weakly, and the template file source live on that instance, while the
 * show-time update interval is a static field defaulting to 500 ms. setSdk stores the application
 * and sets up networking. The getters for loaders and renderers build new objects on each call.
 */
package com.raldador.templatesdk.ad.api;

import android.app.Application;

import render.RenderThemeManager;

import com.raldador.templatesdk.ad.impl.TemplateAdLoaderImpl;
import com.raldador.templatesdk.ad.impl.ViewRendererImpl;
import com.raldador.templatesdk.theme.ThemeMapper;
import com.raldador.templatesdk.re.core.Logger;

import network.NetworkConfig;
import network.NetworkManager;

import java.lang.ref.WeakReference;

/** 
 * desc:   配置广告渲染内容
 */
public class RenderSDK {

    /**
     * render themes.
     */
    public static final int RENDER_THEME_LIGHT = 0;
    public static final int RENDER_THEME_DARK = 1;
    public static final int RENDER_THEME_SYSTEM = 2;

    /**
     * Single instance behind all the static methods; the private constructor keeps it the only
     * one.
     */
    public static final RenderSDK sdk = new RenderSDK();

    // 刷新时间间隔
    private static int showTimeUpdateTimeInterval = 500;

    // Application
    private WeakReference<Application> applicationWeakReference;
    private TemplateFileSource templateFileSource;

    private RenderSDK() {
    }

    public static String VERSION() {
        return "1.1.0";
    }

    /**
     * 设置Application
     */
    public static void setApplication(Application application) {
        sdk.applicationWeakReference = new WeakReference<>(application);
    }

    public static Application getApplication() {
        // Null before setApplication is called, or once the application has been garbage
        // collected.
        return sdk.applicationWeakReference == null ? null : sdk.applicationWeakReference.get();
    }

    /**
     * Init SDK with Application
     */
    public static void setSdk(Application application) {
        // A null application is ignored, and the network setup is skipped as well.
        if (application == null) {
            return;
        }
        setApplication(application);
        // Default network event production is turned off before NetworkManager is initialised with
        // the application context.
        NetworkConfig.setUseDefaultNetworkEventProducer(false);
        NetworkManager.init(application.getApplicationContext());
    }

    /**
     * 设置是否打开Debug模式
     */
    public static void setDebug(boolean isDebug) {
        Logger.setLevel(isDebug ? Logger.LogLevel.ALL : Logger.LogLevel.OFF);
    }

    /**
     * 获取模板广告加载器
     */
    public static TemplateAdLoader getTemplateAdLoader() {
        // Each call returns a new loader, as getViewRenderer does for renderers.
        return new TemplateAdLoaderImpl();
    }

    public static TemplateFileSource getTemplateFileSource() {
        return sdk.templateFileSource;
    }

    /**
     * 设置配置文件管理器
     */
    public static void setTemplateFileSource(TemplateFileSource fileSource) {
        sdk.templateFileSource = fileSource;
    }

    /**
     * 获取布局渲染器
     */
    public static ViewRenderer getViewRenderer() {
        return new ViewRendererImpl();
    }

    /**
     * set showTimeUpdate period.
     * default is 500ms
     */
    public static void setShowTimeUpdateTimeInterval(int timeInterval) {
        // Stored as given, with no range check.
        RenderSDK.showTimeUpdateTimeInterval = timeInterval;
    }

    /**
     * set render theme
     *
     * @param theme RenderSDK.RENDER_THEME_LIGHT,  RENDER_THEME_DARK, RENDER_THEME_SYSTEM
     */
    public static void setRenderTheme(int theme) {
        // The int is converted by ThemeMapper and stored on the shared RenderThemeManager
        // instance.
        RenderThemeManager.getInstance().renderTheme = ThemeMapper.ofRenderTheme(theme);
    }

    public static int getShowTimeUpdateTimeInterval(){
        return showTimeUpdateTimeInterval;
    }
}
