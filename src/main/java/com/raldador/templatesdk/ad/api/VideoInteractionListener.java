package com.raldador.templatesdk.ad.api;

/**
 * Follows a template ad's video: status 1 ready, 2 playing, 3 paused, 4 finished, 5 error.
 */
public interface VideoInteractionListener {

    void onVideoStatusChange(int status);
}
