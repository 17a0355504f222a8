package com.selvavio.common;

import com.selvavio.ad2.AdValidator;
import com.selvavio.model.AdItem;
import com.selvavio.model.AdResponse;

import java.util.List;

public final class AdBeanUtils {
    public static boolean isValidResponse(AdResponse response) {
        return AdValidator.hasAdItem(response) && response.items.get(0).info != null;
    }

    public static boolean hasPrice(AdResponse response) {
        return AdValidator.hasAdItem(response);
    }

    /** A video in the creative's material group (reward video). */
    public static boolean hasVideo(AdResponse response) {
        if (!AdValidator.hasAdItem(response)) {
            return false;
        }
        AdItem item = response.items.get(0);
        return item.creative != null && item.creative.materialGroup != null
                && AdValidator.isNotEmpty(item.creative.materialGroup.materials);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return AdValidator.isNotEmpty(list);
    }
}
