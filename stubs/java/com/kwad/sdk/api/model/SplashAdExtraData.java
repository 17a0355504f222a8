package com.kwad.sdk.api.model;

/** Stand-in of the Kuaishou SDK's splash options (stubs/: only what the adapters call). */
public class SplashAdExtraData {
    public void setDisableShakeStatus(boolean disable) {
    }
}
