package core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zenvero.advista.mob.ad.AdLoader;
import com.zenvero.advista.sdk.AdLoadParams;

import report.ErrorReporter;

/**
 * What a click or a shake on a self-render ad does: open the ad's landing page and report the click.
 */
public class AdActionHandler {
    public final Activity activity;
    public final AdData adData;
    public final AdLoadParams loadParams;
    public final AdLoader adSource;

    public AdActionHandler(Activity activity, AdData adData, AdLoadParams loadParams, AdLoader adSource) {
        this.activity = activity;
        this.adData = adData;
        this.loadParams = loadParams;
        this.adSource = adSource;
    }

    public void handleClick() {
        ErrorReporter.reportEvent(activity, 5, 0, 0, adData.getRequestId());
        String clickUrl = adData.bid.adInfo.getClickUrl();
        if (TextUtils.isEmpty(clickUrl)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)));
        } catch (Exception e) {
            ErrorReporter.reportError("AdActionHandler", e);
        }
    }
}
