package com.seldenix.ssp.ad.core.template;

import ads.AllianceAdController;

/**
 * Passes the events of an extra template shown over an ad (its end card, its video) to the ad's
 * controller, as the ad's own template events.
 */
public class EndingTemplate {

    public AllianceAdController adSource;

    public void handleEvent(TemplateEvent event) {
        if (event != null && adSource != null) {
            adSource.onTemplateEvent(event.kind, event.action, event.extra);
        }
    }
}
