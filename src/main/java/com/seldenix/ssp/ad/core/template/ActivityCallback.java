package com.seldenix.ssp.ad.core.template;

import android.graphics.Point;
import android.os.Bundle;

/**
 * A page of the SDK that shows a template of its own (the app-info page): the template's events as
 * EndingTemplate hands them on.
 */
public interface ActivityCallback {

    void onAdShow();

    void onCloseRequested(Bundle extraInfo);

    void onDismiss(Bundle extraInfo);

    /** A tap on viewTag, from its down point to its up point; extraInfo holds "touchType". */
    void onTouchClick(String viewTag, Point down, Point up, Bundle extraInfo);

    void onVisibilityChanged(boolean isVisible);

    /** A link of the template's six elements: "foundation", "permission" or "privacy". */
    void openInfoPage(String code);
}
