package com.selvavio.core.http.impl;

/**
 * What an IHttpClient post hands its reply to, on the main thread: the body of a 2xx reply, or
 * the failure.
 */
public abstract class ResponseHandler {
    public abstract void handle(String body) throws Exception;

    public void onFailure(Throwable error) {
    }
}
