package com.kwad.sdk.api;

/** Stand-in of the Kuaishou SDK's entry (stubs/: only what the adapters call). */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
