package com.selvavio.core.http.impl;

public abstract class TextResponseHandler extends ResponseHandler {
    public abstract void onSuccess(String response);

    @Override
    public final void handle(String body) {
        onSuccess(body);
    }
}
