package com.selvavio.open.api;

import android.content.Context;

import com.selvavio.core.api.InitCallback;
import com.selvavio.core.bean.SelvaVioConfig;

public interface StarsInitializer {
    StarsAdManage getAdManager();

    void init(Context context, SelvaVioConfig config, InitCallback callback);

    boolean isInitSuccess();
}
