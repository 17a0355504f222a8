package com.anythink.core.basead.adx.api;

import java.util.Map;

/** Stand-in of TopOn's ADX bidding notices (stubs/: only what the adapters call). */
public interface IATAdxHandler {
    enum LOSS_REASON {
        LOSS_TO_NORMAL
    }

    void notifyWin(Map<String, Object> extras);

    void notifyLose(LOSS_REASON reason, Number winPrice, Map<String, Object> extras);
}
