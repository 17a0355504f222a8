/*
 * Starts or stops the scratch-off animation of the owner's erase image view, depending on how much
 * of it is on screen; it does nothing while the owner has no view or no erase image.
 */
package com.selvavio.ad;

import android.graphics.Rect;
import android.view.View;

import com.selvavio.open.widget.erase.EraseImageView;

import com.selvavio.nativeexpress.NativeExpressAdView;

/**
 * 刮刮乐可见性检查
 */
public final class EraseVisibilityChecker implements Runnable {
    public final NativeExpressAdImpl owner;

    public EraseVisibilityChecker(NativeExpressAdImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final NativeExpressAdView adView = owner.adView;
        if (adView == null) {
            return;
        }
        View a = adView.eraseImageView;
        if (a == null) {
            return;
        }
        Rect rect = new Rect();
        if (a.getGlobalVisibleRect(rect)) {
            int[] iArr = new int[2];
            a.getLocationOnScreen(iArr);
            int top = iArr[1];
            // 可见时启动擦除，否则停止
            if ((rect.height() != a.getMeasuredHeight() || top != 0) && a.getMeasuredHeight() + top > 10) {
                if (adView.eraseStarted) {
                    return;
                }
                EraseImageView a52 = adView.eraseImageView;
                // When the view is not ready yet, pendingStart records the request instead of
                // sending message 1.
                if (a52.ready) {
                    a52.handler.sendEmptyMessageDelayed(1, a52.startDelay);
                    return;
                }
                a52.pendingStart = true;
                return;
            }
        }
        EraseImageView a4 = adView.eraseImageView;
        // Any pending message 0 is removed before a fresh one is sent, so only one is queued.
        a4.handler.removeMessages(0);
        a4.handler.sendEmptyMessage(0);
        adView.eraseStarted = false;
    }
}
