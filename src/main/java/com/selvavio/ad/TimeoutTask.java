/*
 * When run, reports error 24010 to the owning native express ad through handleLoadFail, using the
 * listener captured at construction.
 */
package com.selvavio.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;

public final class TimeoutTask implements Runnable {
    public final NativeExpressAdImpl owner;
    public final StarsAdManage.StarsNativeExpressListener listener;

    public TimeoutTask(NativeExpressAdImpl owner, StarsAdManage.StarsNativeExpressListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        owner.handleLoadFail(listener, new StarsAdError("24010", "ad reqest timeout"));
    }
}
