package com.zenvero.advista.mob.ad.listener;

/**
 * A reward verdict: valid or not, what it grants, and for whom.
 */
public class RewardInfo {
    public boolean rewardValid;
    public int rewardAmount;
    public String rewardName;
    public String userId;
    public String transId;
    public String extraInfo;
    public int errCode;
    public String errMsg;

    public boolean isRewardValid() { return rewardValid; }
    public void setRewardValid(boolean rewardValid) { this.rewardValid = rewardValid; }
    public void setRewardAmount(int rewardAmount) { this.rewardAmount = rewardAmount; }
    public void setRewardName(String rewardName) { this.rewardName = rewardName; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setTransId(String transId) { this.transId = transId; }
    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
    public void setErrCode(int errCode) { this.errCode = errCode; }
    public void setErrMsg(String errMsg) { this.errMsg = errMsg; }
}
