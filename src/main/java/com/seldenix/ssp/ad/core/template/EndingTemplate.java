package com.seldenix.ssp.ad.core.template;

import android.graphics.Point;
import android.os.Bundle;

import ads.AllianceAdController;

/**
 * Passes the events of an extra template shown over an ad (its end card, its video) to the ad's
 * controller, as the ad's own template events, or to the page that shows it (callback).
 */
public class EndingTemplate {

    public AllianceAdController adSource;
    public ActivityCallback callback;

    public void handleEvent(TemplateEvent event) {
        if (event != null && callback != null) {
            notifyCallback(event);
        }
        if (event != null && adSource != null) {
            adSource.onTemplateEvent(event.kind, event.action, event.extra);
        }
    }

    public void notifyCallback(TemplateEvent event) {
        Bundle extra = event.extra;
        if (event instanceof ClickTemplateEvent) {
            if (event.action.equals("close") || event.action.equals("f_close")) {
                callback.onCloseRequested(extra);
            } else if (extra.containsKey("sub")) {
                callback.openInfoPage(extra.getString("sub"));
            } else {
                callback.onTouchClick(event.action, new Point(extra.getInt("downX"), extra.getInt("downY")),
                        new Point(extra.getInt("upX"), extra.getInt("upY")), extra);
            }
        } else if (event instanceof LifecycleEvent && "showStatusDidChange".equals(event.action)) {
            boolean visible = extra.getBoolean("hasFocus");
            callback.onVisibilityChanged(visible);
            if (visible) {
                callback.onAdShow();
            }
        }
    }
}
