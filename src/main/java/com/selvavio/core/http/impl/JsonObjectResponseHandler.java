package com.selvavio.core.http.impl;

import org.json.JSONObject;

public abstract class JsonObjectResponseHandler extends ResponseHandler {
    public abstract void onSuccess(JSONObject response);

    @Override
    public final void handle(String body) throws Exception {
        onSuccess(new JSONObject(body));
    }
}
