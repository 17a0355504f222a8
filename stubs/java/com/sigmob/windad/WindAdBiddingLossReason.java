package com.sigmob.windad;

/** Stand-in of the Sigmob SDK's loss reasons (stubs/: only what the adapters call). */
public enum WindAdBiddingLossReason {
    LOSS_REASON_LOW_PRICE(1);

    private final int code;

    WindAdBiddingLossReason(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
