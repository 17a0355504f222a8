package com.bririvan.sdk.w0;

/**
 * 发往渠道的广告请求：广告类型与渠道广告位 id
 */
public class AdRequest {
    private int adType;
    private String slotId;

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }
}
