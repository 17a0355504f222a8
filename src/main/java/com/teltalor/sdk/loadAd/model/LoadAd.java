package com.teltalor.sdk.loadAd.model;

import com.teltalor.sdk.datasource.bean.SdkEnum;

/**
 * One ad source's request, built by AdLoader from the position config and the app's AdConfig.
 */
public class LoadAd {
    private String codeId;
    private String appId;
    private String userId;
    private String extraData;
    private String adSpaceId;
    private String trackId;
    private SdkEnum adSource;
    private int bindingType;
    private int targetPrice;
    private Integer pr;
    private Integer videoMuted;
    private Boolean enableShake;
    private Integer width;
    private Integer height;
    private Integer loadCount;
    private String positionThirdId;
    private String thirdAccountId;
    private Boolean isAdx;
    private Integer rewardCallback2;
    private String rewardSecret;

    public String getCodeId() { return codeId; }
    public void setCodeId(String codeId) { this.codeId = codeId; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getExtraData() { return extraData; }
    public void setExtraData(String extraData) { this.extraData = extraData; }
    public String getAdSpaceId() { return adSpaceId; }
    public void setAdSpaceId(String adSpaceId) { this.adSpaceId = adSpaceId; }
    public String getTrackId() { return trackId; }
    public void setTrackId(String trackId) { this.trackId = trackId; }
    public SdkEnum getAdSource() { return adSource; }
    public void setAdSource(SdkEnum adSource) { this.adSource = adSource; }
    public int getBindingType() { return bindingType; }
    public void setBindingType(int bindingType) { this.bindingType = bindingType; }
    public int getTargetPrice() { return targetPrice; }
    public void setTargetPrice(int targetPrice) { this.targetPrice = targetPrice; }
    public Integer getPr() { return pr; }
    public void setPr(Integer pr) { this.pr = pr; }
    public Integer getVideoMuted() { return videoMuted; }
    public void setVideoMuted(Integer videoMuted) { this.videoMuted = videoMuted; }
    public Boolean getEnableShake() { return enableShake; }
    public void setEnableShake(Boolean enableShake) { this.enableShake = enableShake; }
    public Integer getWidth() { return width; }
    public void setWidth(Integer width) { this.width = width; }
    public Integer getHeight() { return height; }
    public void setHeight(Integer height) { this.height = height; }
    public Integer getLoadCount() { return loadCount; }
    public void setLoadCount(Integer loadCount) { this.loadCount = loadCount; }
    public String getPositionThirdId() { return positionThirdId; }
    public void setPositionThirdId(String positionThirdId) { this.positionThirdId = positionThirdId; }
    public String getThirdAccountId() { return thirdAccountId; }
    public void setThirdAccountId(String thirdAccountId) { this.thirdAccountId = thirdAccountId; }
    public Boolean getIsAdx() { return isAdx; }
    public void setIsAdx(Boolean isAdx) { this.isAdx = isAdx; }
    public Integer getRewardCallback2() { return rewardCallback2; }
    public void setRewardCallback2(Integer rewardCallback2) { this.rewardCallback2 = rewardCallback2; }
    public String getRewardSecret() { return rewardSecret; }
    public void setRewardSecret(String rewardSecret) { this.rewardSecret = rewardSecret; }
}
