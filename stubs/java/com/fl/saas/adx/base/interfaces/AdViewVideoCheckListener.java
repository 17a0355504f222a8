package com.fl.saas.adx.base.interfaces;

/** Stand-in of the FunLink SDK's reward-check listener (stubs/: only what the adapters call). */
public interface AdViewVideoCheckListener {
    void onVideoCheckReward(String value);
}
