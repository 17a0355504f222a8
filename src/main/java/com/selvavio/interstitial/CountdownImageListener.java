/*
 * When the countdown finishes, cancels any countdown task still attached to the host's countdown
 * image, then makes that image visible and enabled so it accepts input.
 */
package com.selvavio.interstitial;

import android.view.View;

import com.selvavio.ad2.CountdownTask;
import com.selvavio.open.widget.FinishListener;
import com.selvavio.open.widget.StarsCountdownImageView;

public final class CountdownImageListener implements FinishListener {

    public final InterstitialActivity host;

    public CountdownImageListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void onFinish() {
        StarsCountdownImageView countdownImage = host.countdownImage;
        CountdownTask countdownTask = countdownImage.countdownTask;
        if (countdownTask != null) {
            countdownTask.cancel();
            // The reference is cleared after cancelling, so the view keeps no task, and a later
            // finish finds null and skips the cancel.
            countdownImage.countdownTask = null;
        }
        host.countdownImage.setVisibility(View.VISIBLE);
        host.countdownImage.setEnabled(true);
    }
}
