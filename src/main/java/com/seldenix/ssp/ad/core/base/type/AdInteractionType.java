package com.seldenix.ssp.ad.core.base.type;

/**
 * The interaction hint the ad shows (none, shake, swipe).
 */
public enum AdInteractionType {
    NONE, SHAKE, SWIPE
}
