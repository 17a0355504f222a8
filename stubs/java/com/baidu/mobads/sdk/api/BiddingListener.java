package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/** Stand-in of the Baidu SDK's bidding-notice listener (stubs/: only what the adapters call). */
public interface BiddingListener {
    void onBiddingResult(boolean isSuccess, String message, HashMap<String, Object> tokens);
}
