/*
 * On each scroll it resets the ad's erase view once that view has left the screen. It also
 * reschedules the host's attach listener to run 150 ms after the latest scroll.
 */
package com.selvavio.ad;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selvavio.nativeexpress.NativeExpressAdView;

/**
 * 滑动可见性监听器
 */
public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NativeExpressAdImpl host;

    public ScrollVisibilityListener(NativeExpressAdImpl host) {
        this.host = host;
    }

    @Override public final void onScrollChanged() {
        if (host.adView != null) {
            // 检查可见性
            checkIfInScreen(host.adView);

            // 重新延迟投递任务
            host.adView.removeCallbacks(host.attachListener);
            host.adView.postDelayed(host.attachListener, 150);
        }
    }

    /**
     * 检查视图是否在屏幕内，不在时重置擦除视图
     */
    private void checkIfInScreen(NativeExpressAdView adView) {
        if (adView.needsVisibilityCheck && adView.eraseView != null) {
            boolean inScreen;
            Rect rect = new Rect();
            View v = adView.eraseView;
            if (v != null && (inScreen = v.getGlobalVisibleRect(rect))) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int y = location[1];
                // A view that is fully visible at y 0 counts as off screen. Otherwise it is on
                // screen only if its bottom edge (y plus measured height) is past 10 px; for
                // example, height 200 at y -195 gives 5 and is off screen.
                if (rect.height() == v.getMeasuredHeight() && y == 0) {
                    inScreen = false;
                } else {
                    inScreen = v.getMeasuredHeight() + y > 10;
                }
                if (inScreen) {
                    return;
                }
            }
            // Any pending message 0 is replaced by a fresh one, and the flag is cleared so this
            // runs once until needsVisibilityCheck is set again.
            adView.eraseView.handler.removeMessages(0);
            adView.eraseView.handler.sendEmptyMessage(0);
            adView.needsVisibilityCheck = false;
        }
    }
}
