package com.bririvan.sdk.common.config;

/**
 * 一次广告请求的参数：广告位 id（codeId）、请求 id、模板尺寸（dp）与视频是否静音
 */
public class DMAdConfig {
    private String requestId;
    private String codeId;
    private int templateViewWidth;
    private int templateViewHeight;
    private boolean closeVideoSound;

    public DMAdConfig setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public DMAdConfig setCodeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public DMAdConfig setTemplateViewSize(int width, int height) {
        this.templateViewWidth = width;
        this.templateViewHeight = height;
        return this;
    }

    public DMAdConfig setCloseVideoSound(boolean closeVideoSound) {
        this.closeVideoSound = closeVideoSound;
        return this;
    }

    public String getCodeId() {
        return codeId;
    }
}
