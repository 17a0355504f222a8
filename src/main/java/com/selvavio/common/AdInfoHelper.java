package com.selvavio.common;

import com.selvavio.ad2.AdValidator;
import com.selvavio.model.AdResponse;
import com.selvavio.open.logging.StarsLog;

public final class AdInfoHelper {
    /** The DSP that won the ad (its tracking format); "" when the reply names none. */
    public static String resolveDspType(AdResponse response) {
        return AdValidator.hasAdItem(response) && response.items.get(0).dsp != null ? response.items.get(0).dsp : "";
    }

    public static void logAdType(AdResponse response) {
        StarsLog.hiddenInPrint().d("ad dsp:" + resolveDspType(response) + ", video:" + AdBeanUtils.hasVideo(response));
    }

    /** A price or reason code as a number; 0 when it is not one. */
    public static int toBidValue(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
