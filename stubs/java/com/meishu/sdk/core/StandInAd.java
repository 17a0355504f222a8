package com.meishu.sdk.core;

import java.util.Map;

import standin.StandInNetwork;

/** Stand-in (not Meishu's code): the slot and the recorded win/loss notices that every Meishu ad has. */
public abstract class StandInAd {
    protected final String pid;

    protected StandInAd(String pid) {
        this.pid = pid;
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandInNetwork.record("meishu", "win " + info.get("expectCostPrice"));
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandInNetwork.record("meishu", "loss " + info.get("winPrice"));
    }
}
