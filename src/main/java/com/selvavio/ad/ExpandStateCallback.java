/*
 * Records a cache result on the owning NativeExpressAdImpl as cacheState 1 when the callback
 * reports true, and 2 when it reports false.
 */
package com.selvavio.ad;

import com.selvavio.ad2.LoadResultCallback;

/**
 * 根据回调结果设置 NativeExpressAdImpl 的状态
 */
public final class ExpandStateCallback implements LoadResultCallback {
    public final NativeExpressAdImpl owner;

    public ExpandStateCallback(NativeExpressAdImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onCacheResult(boolean expanded) {
        if (expanded) {
            owner.cacheState = 1;
        } else {
            owner.cacheState = 2;
        }
    }
}
