package com.raldador.templatesdk.ad.api.content;

/**
 * A view showing a progress (a download's bytes) that the ad updates.
 */
public interface ProgressContent {

    void update(long current, long max);
}
