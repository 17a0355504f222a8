package com.selvavio.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selvavio.model.AdResponse;

/** Opens the ad's landing page in the browser. */
public final class LandingPageLauncher {
    public static void launch(Context context, AdResponse response, String url) {
        String page = url;
        if (page == null && AdBeanUtils.isValidResponse(response)) {
            page = response.items.get(0).landingUrl;
        }
        if (page == null || page.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
