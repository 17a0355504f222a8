/*
 * Layout callback that destroys the host ad once its view exists but no longer has a parent.
 */
package com.selvavio.ad;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 视图分离监听器
 */
public final class DetachedViewListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeExpressAdImpl host;

    public DetachedViewListener(NativeExpressAdImpl host) {
        this.host = host;
    }

    @Override public final void onGlobalLayout() {
        // 检查视图是否已分离
        View adView = host.adView;
        // A null view means there is nothing to check; a view with a null parent has been removed
        // from its container.
        if (adView != null && adView.getParent() == null) {
            host.destroy();
        }
    }
}
