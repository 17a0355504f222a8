/*
 * Dialog-style Activity that shows an app's details page for a download ad and drives its
 * call-to-action button. onCreate reads the copied ad data, install URLs and initiator request id
 * from the Intent, and looks up the live ad session by that id. It then renders a template sized
 * to the screen and routes template events back through EndingTemplate to the ActivityCallback
 * methods here. Taps on the button open the app, pause a running download, hand a finished one
 * back to the ad, or start a new download. Progress and completion update both the template view
 * and the session's download status on the UI thread.
 */
package com.seldenix.ssp.ad.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.filecache.ApkInstaller;

import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.core.base.type.DownloadStatus;
import com.seldenix.ssp.ad.core.impl.AbstractBaseAd;
import com.seldenix.ssp.ad.core.impl.AdInstanceRegistry;
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;
import com.seldenix.ssp.ad.core.internal.SDKDeviceInfoManager;
import com.seldenix.ssp.ad.core.internal.ThreadManager;
import com.seldenix.ssp.ad.core.template.ActivityCallback;
import com.seldenix.ssp.ad.core.template.EndingTemplate;
import com.seldenix.ssp.ad.core.template.TemplateEvent;
import com.seldenix.ssp.ad.core.template.TemplateEventFactory;
import com.seldenix.ssp.ad.core.template.TemplateManager;
import com.seldenix.ssp.ad.core.webview.WebViewActivity;
import com.raldador.templatesdk.ad.api.BaseAdViewHolder;
import com.raldador.templatesdk.ad.api.RenderSDK;
import com.raldador.templatesdk.ad.impl.TemplateAdLoaderImpl;
import com.raldador.templatesdk.ad.api.content.TextContent;

import callback.DownloadCallback;

import util.DisplayUtils;

import download.DownloadStateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import report.AdErrorInfo;
import report.ErrorReporter;

import util.ArrayUtils;

import ads.AdViewHelper;
import ads.AllianceAdController;

public class AppInfoActivity extends Activity implements ActivityCallback{

    /**
     * Parcelled copy of the ad from the Intent; onCreate finishes the Activity when it or its
     * material is null.
     */
    public SAAllianceAdData adData;
    public String adRequestId;
    public BaseAdViewHolder adViewHolder;
    public ArrayList installStartUrls;
    /**
     * Live ad looked up in AdInstanceRegistry by adRequestId, or null when none is found; its
     * adState supplies the style id, download URL, deep link and download status.
     */
    public AbstractBaseAd adSession;
    /**
     * Holds the ad's deep link URL, which is passed with the package name to
     * ApkInstaller.isAppAvailable.
     */
    public String appId;
    /**
     * Key for DownloadStateManager lookups, taken from the ad's download URL; stays null without a
     * session.
     */
    public String downloadKey;

    public boolean paused;

    /**
     * Turns TemplateEvents into calls on this Activity once onCreate assigns its callback.
     */
    public final EndingTemplate eventDispatcher = new EndingTemplate();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since requestWindowFeature throws once content has been
        // set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#75000000")));
        FrameLayout rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setContentView(rootLayout);
        // With no Intent the empty layout stays on screen; the Activity is not finished.
        if (this.getIntent()
                == null) {
            return;
        }
        adData =
                this.getIntent()
                        .getParcelableExtra("app_info_ad_data_copy");
        if (adData == null || adData.getMaterial() == null) {
            finish();
            return;
        }
        installStartUrls =
                this.getIntent()
                        .getStringArrayListExtra("app_info_install_start_urls");
        adRequestId =
                this.getIntent().getStringExtra("initiator_ad_request_id");

        if (ArrayUtils.isNotEmpty(new String[]{adRequestId})) {
            adSession = AdInstanceRegistry.getInstance().getAd(adRequestId);
        }

        String styleType;
        Map<String, String> extraMapObj = new HashMap<>();
        // The ad-label icon style is resolved from the session's style id and passed to the
        // template as an extra value; without a session the map stays empty.
        if (adSession != null) {
            extraMapObj.put(
                    "__ad_text_icon_style__",
                    AdViewHelper.resolveStyle("ad_text_icon_style", adSession.adState.adData.getStyleId()));
        }

        int lw;
        int lh;
        // Landscape uses the full screen size in dp for both sides with style 1; portrait uses the
        // full width but a fixed height of 500 dp with style 0. Example: a 1080 px wide portrait
        // screen at density 3 gives a 360 by 500 dp layout.
        if (AppLifecycleManager.isLandscape(this)) {
            lw = DisplayUtils.pxToDp(
                    this,
                    SDKDeviceInfoManager.getInstance()
                            .getDeviceInfoUtil()
                            .getScreenMetrics(this)
                            .widthPixels);
            lh = DisplayUtils.pxToDp(
                    this,
                    SDKDeviceInfoManager.getInstance()
                            .getDeviceInfoUtil()
                            .getScreenMetrics(this)
                            .heightPixels);
            styleType = "template_app_info_style_1";
        } else {
            lw = DisplayUtils.pxToDp(
                    this,
                    SDKDeviceInfoManager.getInstance()
                            .getDeviceInfoUtil()
                            .getScreenMetrics(this)
                            .widthPixels);
            styleType = "template_app_info_style_0";
            lh = 500;
        }
        try {
            // The session's style id is preferred over the copied ad data's. Any failure in
            // template lookup, macro filling or rendering is reported and closes the Activity, so
            // the code after this block can rely on adViewHolder being set.
            String template = TemplateManager.getInstance().getTemplate("app_info", styleType,
                    adSession != null ? adSession.adState.adData.getStyleId() : adData.getStyleId(), extraMapObj);
            template = new TemplateAdLoaderImpl().fillMacros(template, adData);
            adViewHolder = RenderSDK.getViewRenderer().render(template, this, lw, lh, null);
        } catch (Exception ex) {
            AdErrorInfo adErrorInfo = AdErrorInfo.create(ex, "AppInfo", styleType);
            ErrorReporter.getInstance().report(adErrorInfo);
            finish();
            return;
        }

        rootLayout.addView(adViewHolder.getRootView());
        // Template actions go through dispatchTemplateEvent into eventDispatcher, whose callback
        // is set on the next line so that events reach this Activity.
        adViewHolder.setActionListener(true, this, 1, (templateId,
            viewId,
            event) -> dispatchTemplateEvent(templateId, viewId, event));
        this.eventDispatcher.callback = this;

        // Without a session no data or state is bound, and downloadKey and appId stay null.
        if (adSession != null) {
            AllianceAdController controller = adSession.adState;
            AdViewHelper.bindAdData(adViewHolder, controller);
            AdViewHelper.bindAdState(adViewHolder, controller);
            downloadKey = controller.getDownloadUrl();
            appId = controller.getDeepLinkUrl();
        }
        // Sets the button's first label or paused state from the current download state.
        refreshCallToAction();

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onCloseRequested(Bundle extraInfo) {
        finish();
    }

    @Override
    public void onDismiss(Bundle extraInfo) {
        finish();
    }

    /**
     * Order of checks: if the app is available, startAppDownload is called; otherwise a running
     * download is paused; otherwise a finished download calls startAppDownload and flags a refresh
     * for the next onResume; only after all three does a new download start.
     */
    @Override
    public void onTouchClick(String viewTag,
        Point point,
        Point point1,
        Bundle extraInfo) {
        // Only the release of a touch acts; touch_down is ignored so one tap is handled once.
        if (Objects.equals(extraInfo.get("touchType"), "touch_down")) {
            return;
        }
        if (ApkInstaller.getInstance().isAppAvailable(
                adData.getMaterial().getPackagename(),
                appId)) {
            adSession.adState.startAppDownload();
            return;
        }
        DownloadStateManager.getInstance();
        boolean isFree = DownloadStateManager.isDownloadFinished(downloadKey);
        boolean downloading =
                DownloadStateManager.getInstance().isDownloading(downloadKey);
        if (downloading) { // 正在下载中，直接暂停
            DownloadStateManager.getInstance().pause(downloadKey, () -> pauseDownloadOnUiThread());
            return;
        }
        if (isFree) {
            // The label can change while the user is away, so onResume refreshes it once when they
            // return.
            resumeRefreshPending = true;
            adSession.adState.startAppDownload();
            return;
        }
        // Status START is recorded on the session before the download request is made.
        adSession.adState.updateDownloadStatus(DownloadStatus.START, -1, 0, 0);
        startDownload();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    /**
     * The codes foundation, permission and privacy map to the material's intro, permission and
     * privacy URLs; any other code, or a null URL, opens nothing.
     */
    @Override
    public void openInfoPage(String code) {
        String url = null;
        Material material = adData.getMaterial();
        switch (code) {
            case "foundation": {
                url = material.getAppIntro();
                break;
            }
            case "permission": {
                url = material.getPermissionUrl();
                break;
            }
            case "privacy": {
                url = material.getPrivacyUrl();
                break;
            }
            default: {
                break;
            }
        }
        if (url != null) {
            // The Intent is built on the lifecycle manager's context but started from this
            // Activity, and it carries the ad's WebView close, cache and tag-code settings.
            Context context = AppLifecycleManager.getInstance().getContext();
            Intent intent = new Intent(
                    context,
                    WebViewActivity.class);
            intent.putExtra("adn_sdk_webView_url", url);
            intent.putExtra(
                    "adn_sdk_webView_closeAccess",
                    adData.getWebViewCloseAccess());
            intent.putExtra(
                    "adn_sdk_webView_closeCache",
                    adData.getWebViewCloseCache());
            intent.putExtra(
                    "adn_sdk_webView_replaceCode",
                    adData.getWebViewReplaceTagCode());
            intent.putExtra(
                    "adn_sdk_webView_tagCode",
                    adData.getTagCode());
            this.startActivity(intent);
        }
    }

    /**
     * Static accessor the download callback uses to read the session at completion time.
     */
    public static AbstractBaseAd getAdSession(AppInfoActivity activity) {
        return activity.adSession;
    }

    /**
     * Does nothing without a session and its state. On success the label refresh is posted to the
     * UI thread, while the FINISH status update runs directly in the callback; progress is routed
     * through postProgressUpdate.
     */
    public void startDownload() {
        if (adSession != null && adSession.adState != null) {
            final AppInfoActivity activity = this;
            adSession.adState.download(
                    new DownloadCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            ThreadManager.getInstance()
                                    .runOnUiThread(
                                            () -> b());

                            if (activity.getAdSession(activity) != null) {
                                activity.getAdSession(activity).adState.updateDownloadStatus(
                                        DownloadStatus.FINISH,
                                        -1,
                                        0,
                                        0);
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {

                        }

                        public void b() {
                            AppInfoActivity.refreshCallToActionOf(activity);
                        }
                    },
                    (progress, startPercent, endPercent) -> postProgressUpdate(progress, startPercent, endPercent));
        }
    }

    public long lastProgressTime = 0; // 上一次更新进度的时间
    /**
     * Throttles updates to one per 200 ms, except that a call where progress equals total always
     * goes through. Example: with the last update at 1000 ms, a call at 1150 is dropped and one at
     * 1210 is applied.
     */
    private void updateDownloadProgress(long progress, long total) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastProgressTime >= 200 || progress == total) {
            adSession.adState.updateDownloadStatus(
                    DownloadStatus.DOING,
                    -1,
                    progress,
                    total);
            AdViewHelper.updateDownloadProgress(adViewHolder, DownloadStatus.DOING, progress, total);
            lastProgressTime = currentTime;
        }
    }

    /**
     * Set when a finished download is handed back to the ad; onResume consumes it to refresh the
     * label once.
     */
    public boolean resumeRefreshPending = false;
    /**
     * Hops to the UI thread and forwards the first two callback values to updateDownloadProgress.
     */
    private void postProgressUpdate(long progress, long startPercent, String end) {
        ThreadManager.getInstance()
                .runOnUiThread(
                        () -> updateDownloadProgress(progress, startPercent));

    }

    /**
     * Wraps the raw template callback in a TemplateEvent for eventDispatcher, which calls back
     * into this Activity.
     */
    private void dispatchTemplateEvent(String templateTag,
        String viewTag,
        Bundle extraInfo) {
        TemplateEvent event = TemplateEventFactory.create(templateTag, viewTag, extraInfo);
        eventDispatcher.handleEvent(event);
    }

    public static void refreshCallToActionOf(AppInfoActivity activity) {
        activity.refreshCallToAction();
    }

    /**
     * Releases the rendered template view, which is still null if onCreate returned early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adViewHolder != null) {
            adViewHolder.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared after use so that each flag set in onTouchClick causes a single refresh.
        if (resumeRefreshPending) {
            refreshCallToAction();
            resumeRefreshPending = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Posts the pause handling to the UI thread because it updates template views.
     */
    private void pauseDownloadOnUiThread() {
        ThreadManager.getInstance().runOnUiThread(
                () -> pauseDownload());
    }

    /**
     * Marks the pause locally, shows the paused state on the template and records PAUSE on the
     * session.
     */
    private void pauseDownload() {
        paused = true;
        AdViewHelper.updateDownloadProgress(adViewHolder, DownloadStatus.PAUSE, 0, 0);
        adSession.adState.updateDownloadStatus(
                DownloadStatus.PAUSE,
                -1,
                0,
                0);
    }

    /**
     * Derives the button from the download state: a running download goes back through
     * startDownload, a finished one shows 打开 if the app is available and 安装 otherwise, and any
     * other case shows the paused progress only when the session recorded PAUSE.
     */
    public void refreshCallToAction() {
        View callToActionView = adViewHolder.getCallToActionView();
        if (callToActionView == null) {
            return;
        }
        DownloadStateManager.getInstance();
        boolean isFree = DownloadStateManager.isDownloadFinished(downloadKey);

        boolean downloading =
                DownloadStateManager.getInstance().isDownloading(downloadKey);
        if (downloading) {
            startDownload();
            return;
        }
        if (isFree) {
            if (callToActionView instanceof TextContent) {
                TextContent rtv = (TextContent) callToActionView;
                ApkInstaller apkInstaller = ApkInstaller.getInstance();
                boolean isApkPresent =
                        apkInstaller.isAppAvailable(adData.getMaterial().getPackagename(), appId);
                rtv.update(isApkPresent ? "打开" : "安装");
            }
        } else {
            DownloadStatus downloadStatus = adSession.adState.downloadStatus;
            if (downloadStatus == DownloadStatus.PAUSE) {
                AdViewHelper.updateDownloadProgress(adViewHolder, DownloadStatus.PAUSE, 0, 0);
            }
        }
    }

}
