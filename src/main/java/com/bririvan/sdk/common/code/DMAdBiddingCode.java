package com.bririvan.sdk.common.code;

/**
 * 竞价失败原因
 */
public final class DMAdBiddingCode {
    public static final int UNKNOWN = 0;

    private DMAdBiddingCode() {
    }
}
