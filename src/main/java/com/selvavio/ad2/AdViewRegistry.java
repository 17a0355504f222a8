package com.selvavio.ad2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.selvavio.common.LifecycleListener;
import com.selvavio.support.AdEventRegistry;

import java.lang.ref.WeakReference;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ads that follow the app's activities: each listener hears every activity lifecycle event
 * (0 created, 1 started, 2 resumed, 3 paused, 4 stopped, 5 destroyed) until it is released; so do
 * the weakly held listeners of AdEventRegistry.
 */
public final class AdViewRegistry {
    public static final AdViewRegistry instance = new AdViewRegistry();
    public final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public void release(Object listener) {
        listeners.remove(listener);
        for (WeakReference held : AdEventRegistry.INSTANCE.listeners) {
            if (held.get() == null || held.get() == listener) {
                AdEventRegistry.INSTANCE.listeners.remove(held);
            }
        }
    }

    void dispatch(int event, Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onLifecycleChange(event, activity);
        }
        for (WeakReference held : AdEventRegistry.INSTANCE.listeners) {
            Object listener = held.get();
            if (listener instanceof LifecycleListener) {
                ((LifecycleListener) listener).onLifecycleChange(event, activity);
            }
        }
    }

    /** Hooks the registry to the application's activities, once. */
    public static final class ResourceReleaser implements Application.ActivityLifecycleCallbacks {
        private static Application application;

        public static synchronized void init(Application app) {
            if (application != app) {
                application = app;
                app.registerActivityLifecycleCallbacks(new ResourceReleaser());
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            instance.dispatch(0, activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            instance.dispatch(1, activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            instance.dispatch(2, activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            instance.dispatch(3, activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            instance.dispatch(4, activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            instance.dispatch(5, activity);
        }
    }
}
