package com.selvavio.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvavio.core.bean.ConfigBean;

/** Reads the config server's (decrypted) data; data that is not a JSON object throws. */
public final class ConfigParser {
    public static ConfigBean parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(gson.fromJson(json, JsonObject.class), ConfigBean.class);
    }
}
