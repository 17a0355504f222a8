package com.selvavio.ad2;

import com.selvavio.common.AdInfoHelper;
import com.selvavio.model.AdResponse;

public final class AdTypeChecker {
    /** The reply's bid id, which the win and loss reports carry. */
    public static String getToken(AdResponse response) {
        return response.bidId;
    }

    public static String getBidId(AdResponse response) {
        return response.bidId;
    }

    public static String getRequestId(AdResponse response) {
        return response.requestId;
    }

    public static int parseNumber(String value) {
        return AdInfoHelper.toBidValue(value);
    }

    public static int parsePrice(String value) {
        return AdInfoHelper.toBidValue(value);
    }

    public static int toCode(String value) {
        return AdInfoHelper.toBidValue(value);
    }
}
