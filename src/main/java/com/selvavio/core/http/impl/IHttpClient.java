package com.selvavio.core.http.impl;

import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.ConfigBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public interface IHttpClient {
    void addConfigHeader();

    void addBidHeader();

    void addHeader(String name, String value);

    /**
     * The bid request for the slot, or null when the slot is not among slotConfigs. The slot's
     * config is added to matched.
     */
    JSONObject builderBidRequest(AdSlot slot, List slotConfigs, ArrayList<ConfigBean.SlotConfigBean> matched);

    void post(String url, String body, ResponseHandler handler);

    void post(String url, String body, boolean encrypt, ResponseHandler handler);
}
