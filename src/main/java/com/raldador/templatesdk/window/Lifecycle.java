package com.raldador.templatesdk.window;

/**
 * A part of a shown ad that hooks into its views while the ad runs (click detectors, safe-area
 * insets).
 */
public interface Lifecycle {

    void attach();

    void destroy();
}
