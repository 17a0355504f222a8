package com.seldenix.ssp.ad.event;

/**
 * The network that won or lost a bidding round against the YT ad.
 */
public enum AdnTypeEnum {
    YT_NON_BIDDING, OTHER
}
