package com.dalroza.anlao.adsdk

import android.app.Activity

/** The game's rewarded videos, served by the Tosin mediation SDK. */
object AdHelper {
    /**
     * Loads and shows a rewarded video: [onAdLoading] when loading starts, [onReward] once when the
     * reward is verified, [onAdClosed] when the ad closes or fails, so that the loading flag clears.
     */
    fun showRewardAd(activity: Activity?, onReward: () -> Unit, onAdLoading: () -> Unit, onAdClosed: () -> Unit) {
        onAdLoading()
        // Tosin's reward path is not joined yet (see the README): nothing is shown and nothing granted.
        onAdClosed()
    }
}
