package com.selvavio.support;

import com.selvavio.ad2.AdViewRegistry;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/** The activity lifecycle listeners of the ads: the same weakly held list as AdViewRegistry's. */
public final class AdEventRegistry {
    public static final AdEventRegistry INSTANCE = new AdEventRegistry();
    public final CopyOnWriteArrayList<WeakReference> listeners = AdViewRegistry.instance.listeners;
}
