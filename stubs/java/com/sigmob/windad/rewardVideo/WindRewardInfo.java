package com.sigmob.windad.rewardVideo;

/** Stand-in of the Sigmob SDK's reward info (stubs/: only what the adapters call). */
public class WindRewardInfo {
    private final boolean reward;

    public WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
