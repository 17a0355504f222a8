package com.seldenix.ssp.ad.core.template;

import android.os.Bundle;

/**
 * A "click" event of a rendered template.
 */
public class ClickTemplateEvent extends TemplateEvent {

    public ClickTemplateEvent(String action, Bundle extra) {
        super("click", action, extra);
    }
}
