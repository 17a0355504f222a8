package com.jutui.ads.core.modle;

/** Stand-in of the JuTui SDK's bidding data (stubs/: only what the adapters call). */
public interface IJuTuiBiddingAdData {
    enum LOSS_REASON {
        PRICE_FILTER
    }

    long getEcpm();

    void notifyWin(int price);

    void notifyLoss(int winPrice, LOSS_REASON reason, String winner);
}
