/*
 * Once the 3000 delay handed to the base countdown task elapses, clears all four recorded touch
 * coordinates on the host and moves the host to state 2.
 */
package com.selvavio.interstitial;

import com.selvavio.ad2.CountdownTask;

public final class DelayedStateTask extends CountdownTask {

    public final InterstitialActivity host;

    public DelayedStateTask(InterstitialActivity host) {
        super(3000L);
        this.host = host;
    }

    @Override
    public final void onDelayFinished() {
        //reset any recorded touch info
        host.upY = host.upX = host.downY = host.downX = 0;
        host.setState(2);
    }

}
