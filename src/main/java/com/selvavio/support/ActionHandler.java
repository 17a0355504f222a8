package com.selvavio.support;

import android.app.Activity;

import com.selvavio.common.LandingPageLauncher;
import com.selvavio.model.AdResponse;

/** What a click on an ad does: opens its landing page; the callback hears that the app was left. */
public final class ActionHandler {
    public static final ActionHandler actionHandler = new ActionHandler();

    public void handle(Activity activity, AdResponse response, long mediaId, long slotId, String requestId, Callback callback) {
        if (activity == null || response == null || response.items.isEmpty() || response.items.get(0).landingUrl == null) {
            return;
        }
        LandingPageLauncher.launch(activity, response, null);
        if (callback != null) {
            callback.onLeaveApp();
        }
    }

    public interface Callback {
        void onLeaveApp();
    }
}
