package com.seldenix.ssp.ad.core.template;

import android.os.Bundle;

/**
 * A "lifecycle" event of a rendered template.
 */
public class LifecycleEvent extends TemplateEvent {

    public LifecycleEvent(String action, Bundle extra) {
        super("lifecycle", action, extra);
    }
}
