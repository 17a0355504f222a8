package com.kuaiyou.open;

/** Stand-in of the Kuaiyou (AdView) SDK's loss notice (stubs/: only what the adapters call). */
public class AdLossInfo {
    public final int price;
    public final String reason;
    public final String winner;

    public AdLossInfo(int price, String reason, String winner) {
        this.price = price;
        this.reason = reason;
        this.winner = winner;
    }
}
