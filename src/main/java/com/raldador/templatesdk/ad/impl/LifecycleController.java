package com.raldador.templatesdk.ad.impl;

import android.view.View;

import binding.AdViewBinding;

/**
 * Runs a rendered ad's life: bound to its view and host, started once its detectors are in place,
 * destroyed with the ad.
 */
public interface LifecycleController {

    void onBound(View adView, AdViewBinding listener);

    void start();

    void destroy();
}
