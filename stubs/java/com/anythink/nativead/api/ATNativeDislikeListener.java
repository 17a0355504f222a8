package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Stand-in of TopOn's native close-button callback (stubs/: the callback the adapters implement). */
public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
