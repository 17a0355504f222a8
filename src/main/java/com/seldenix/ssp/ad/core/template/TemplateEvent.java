package com.seldenix.ssp.ad.core.template;

import android.os.Bundle;

/**
 * One event of a rendered template: its kind ("click", "lifecycle", "video"), what it is about (the
 * element, the change) and its details.
 */
public class TemplateEvent {

    public final String kind;
    public final String action;
    public final Bundle extra;

    public TemplateEvent(String kind, String action, Bundle extra) {
        this.kind = kind;
        this.action = action;
        this.extra = extra == null ? new Bundle() : extra;
    }
}
