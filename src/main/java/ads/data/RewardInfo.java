package ads.data;

/**
 * The reward a YT rewarded ad grants: for which request, and whether it is valid.
 */
public class RewardInfo {

    public final String requestId;
    public final boolean rewardVerify;

    public RewardInfo(String requestId, boolean rewardVerify) {
        this.requestId = requestId;
        this.rewardVerify = rewardVerify;
    }
}
