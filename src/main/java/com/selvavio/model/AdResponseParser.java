package com.selvavio.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** Reads a bid reply; a reply that is not a JSON object throws. */
public final class AdResponseParser {
    public static AdResponse parse(String json) {
        Gson gson = new Gson();
        AdResponse response = gson.fromJson(gson.fromJson(json, JsonObject.class), AdResponse.class);
        if (response.ads == null) {
            response.ads = new java.util.ArrayList<>();
        }
        response.adItems = response.ads;
        response.items = response.ads;
        response.adError = response.code;
        for (AdItem item : response.ads) {
            item.price = item.ecpm;
            item.bidPrice = item.ecpm;
            AdItem.Creative creative = item.creative;
            if (creative != null) {
                creative.material = creative.material != null ? creative.material : creative.content;
                creative.content = creative.content != null ? creative.content : creative.material;
                creative.media = creative.media != null ? creative.media : creative.materialGroup;
                creative.materialGroup = creative.materialGroup != null ? creative.materialGroup : creative.media;
            }
        }
        return response;
    }
}
