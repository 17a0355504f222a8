package com.raldador.templatesdk.ad.api;

import android.os.Bundle;

/**
 * Receives what happens on a rendered ad: kind "click" (target: the element type), "lifecycle" or
 * "video", with the event's details.
 */
public interface BaseActionInterface {

    void onActionPerformed(String kind, String target, Bundle extra);
}
