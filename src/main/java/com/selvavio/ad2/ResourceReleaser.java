package com.selvavio.ad2;

/** Releases an ad's lifecycle listener from the registry. */
public final class ResourceReleaser {
    public static final AdViewRegistry instance = AdViewRegistry.instance;
}
