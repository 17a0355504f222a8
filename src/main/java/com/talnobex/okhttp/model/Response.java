package com.talnobex.okhttp.model;

public class Response<T> {
    public int code;
    public String message;
    public T body;
    public Throwable exception;

    public static <T> Response<T> success(int code, String message, T body) {
        Response<T> response = new Response<>();
        response.code = code;
        response.message = message;
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(int code, String message, Throwable exception) {
        Response<T> response = new Response<>();
        response.code = code;
        response.message = message;
        response.exception = exception;
        return response;
    }

    public boolean isSuccessful() {
        return exception == null && code >= 200 && code < 300;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", exception=" + exception + "}";
    }
}
