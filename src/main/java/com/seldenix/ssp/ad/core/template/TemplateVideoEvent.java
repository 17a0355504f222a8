package com.seldenix.ssp.ad.core.template;

import android.os.Bundle;

/**
 * A "video" event of a rendered template.
 */
public class TemplateVideoEvent extends TemplateEvent {

    public TemplateVideoEvent(String action, Bundle extra) {
        super("video", action, extra);
    }
}
