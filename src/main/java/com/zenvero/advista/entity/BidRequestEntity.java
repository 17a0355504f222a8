package com.zenvero.advista.entity;

/**
 * The bid request's ad place kinds.
 */
public class BidRequestEntity {
    public enum SpaceScene {
        splash, incentive, feeds, interstitial
    }
}
