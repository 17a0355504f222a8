package com.selvavio.ad2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.selvavio.common.LifecycleListener;

import java.lang.ref.WeakReference;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ads that follow the app's activities: each listener, held weakly (the ad keeps its own
 * listener alive), hears every activity lifecycle event (0 created, 1 started, 2 resumed,
 * 3 paused, 4 stopped, 5 destroyed) until it is released. AdEventRegistry is the same list.
 */
public final class AdViewRegistry {
    public static final AdViewRegistry instance = new AdViewRegistry();
    public final CopyOnWriteArrayList<WeakReference> listeners = new CopyOnWriteArrayList<>();

    public void release(Object listener) {
        for (WeakReference held : listeners) {
            if (held.get() == null || held.get() == listener) {
                listeners.remove(held);
            }
        }
    }

    void dispatch(int event, Activity activity) {
        for (WeakReference held : listeners) {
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
