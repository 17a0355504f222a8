package com.seldenix.ssp.ad.core.impl;

import com.seldenix.ssp.ad.api.n.SAScene;

import ads.AllianceAdController;

/**
 * A YT ad shown in the SDK's own activity, which finds it by its request id.
 */
public abstract class BaseAdImpl extends AbstractBaseAd {

    public BaseAdImpl(AllianceAdController adState, SAScene scene) {
        super(adState, scene);
        AdInstanceRegistry.getInstance().register(adState.requestId, this);
    }
}
