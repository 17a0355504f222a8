package com.selvavio.support;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lifecycle listeners held weakly (the ad keeps its listener alive); AdViewRegistry hands them
 * the activity events too.
 */
public final class AdEventRegistry {
    public static final AdEventRegistry INSTANCE = new AdEventRegistry();
    public final CopyOnWriteArrayList<WeakReference> listeners = new CopyOnWriteArrayList<>();
}
