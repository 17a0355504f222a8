package com.seldenix.ssp.ad.event;

/**
 * Why the YT ad lost a bidding round.
 */
public enum LoseReasonEnum {
    PRICE_LOW, TIMEOUT, OTHER
}
