package com.seldenix.ssp.ad.core.template;

import android.os.Bundle;

/**
 * Turns a template's raw event into its TemplateEvent.
 */
public final class TemplateEventFactory {

    public static TemplateEvent create(String kind, String action, Bundle extra) {
        switch (kind) {
            case "click":
                return new ClickTemplateEvent(action, extra);
            case "lifecycle":
                return new LifecycleEvent(action, extra);
            case "video":
                return new TemplateVideoEvent(action, extra);
            default:
                return new TemplateEvent(kind, action, extra);
        }
    }
}
