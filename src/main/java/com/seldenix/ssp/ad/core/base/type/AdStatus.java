package com.seldenix.ssp.ad.core.base.type;

/**
 * Where a loaded ad is in its life.
 */
public enum AdStatus {
    LOADED, WILL_SHOW, SHOWING, RENDER_FAIL, DESTROYED
}
