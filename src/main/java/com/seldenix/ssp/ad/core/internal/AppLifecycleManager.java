/*
 * Keeps one shared holder for the app Context and Application, both held through weak references,
 * and measures how long activities stay in the foreground. getContext tries each source in turn:
 * the stored context, then the stored Application, then the Application and the resumed Activity
 * read by reflection from the framework's ActivityThread. registerApplicationCycle hooks activity
 * callbacks on the stored Application. It records resume times per activity hash code, and on each
 * pause it adds the elapsed foreground time to activeTime and passes it to the listener.
 * setContext or setApplication must run with an Application before registerApplicationCycle, or
 * nothing is registered.
 */
package com.seldenix.ssp.ad.core.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 管理应用生命周期
 */
public class AppLifecycleManager {

    /**
     * Single shared instance, also returned by getInstance; its fields are public and are written
     * from activity lifecycle callbacks.
     */
    public static final AppLifecycleManager instance = new AppLifecycleManager();
    /**
     * Resume timestamps in milliseconds since boot, keyed by activity hashCode; an entry lives
     * from onActivityResumed until the matching onActivityPaused removes it.
     */
    public final Map<Integer, Long> resumeTimeMap;
    public WeakReference<Context> contextRef;
    public WeakReference<Application> applicationRef;
    /**
     * Running sum of foreground milliseconds over all pause events seen since construction.
     */
    public long activeTime;
    /**
     * Base time for a pause that has no recorded resume; set at construction and moved forward
     * only by such pauses.
     */
    public long lastTimestamp;

    /**
     * Milliseconds since boot, counting deep sleep, so intervals do not shift when the wall clock
     * changes; for example 5_000_000_000 ns gives 5000.
     */
    public static long elapsedRealtimeMS() {
        return SystemClock.elapsedRealtimeNanos() / 1_000_000;
    }

    public AppLifecycleManager() {
        activeTime = 0;
        lastTimestamp = elapsedRealtimeMS();
        resumeTimeMap = new HashMap<>();
    }

    /**
     * @param context 上下文，为Application时同时保存
     */
    public void setContext(Context context) {
        if (contextRef == null) {
            contextRef = new WeakReference<>(context);
        } else {
            contextRef.clear();
            contextRef = new WeakReference<>(context);
        }
        // Passing an Application also fills applicationRef, so one setContext call is enough for
        // getApplication and registerApplicationCycle to work.
        if (context instanceof Application) {
            setApplication((Application) context);
        }
    }

    /**
     * @param application 应用的Application
     */
    public void setApplication(Application application) {
        if (applicationRef == null) {
            applicationRef = new WeakReference<>(application);
        } else {
            applicationRef.clear();
            applicationRef = new WeakReference<>(application);
        }
    }

    public static AppLifecycleManager getInstance() {
        return instance;
    }

    /**
     * @return 当前可用的Context
     */
    public Context getContext() {
        // Each later source is tried only when the previous one gave null, so the result may be an
        // application context, an Activity, or null when every source fails.
        Context context = null;
        if (contextRef != null && contextRef.get() != null) {
            context = contextRef.get();
        } else {
            // From the stored Application its application context is returned, not the Application
            // object itself.
            context = applicationRef != null && applicationRef.get() != null ? applicationRef.get().getApplicationContext() : null;
        }
        if (context == null) {
            context = getAppContextFromActivityThread();
        }
        if (context == null) {
            context = getCurrentActivity();
        }
        return context;
    }

    /**
     * @return 应用的Application
     */
    public Application getApplication() {
        if (applicationRef == null) {
            return null;
        }
        return applicationRef.get();
    }

    /**
     * @param listener 应用生命周期事件回调
     */
    public void registerApplicationCycle(ActiveTimeListener listener) {

        // Does nothing without a listener or a stored Application, so no time is measured until
        // setContext or setApplication has received an Application.
        if (listener == null || getApplication() == null) {
            return;
        }

        // Each call registers a new callback object, so calling this twice reports every pause
        // twice.
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(Activity activity) {
                long interval = 0;
                int hashCode = activity.hashCode();
                Long resumeTime = resumeTimeMap.get(hashCode);
                // No resume was recorded for this activity, for example because it resumed before
                // registration; the interval runs from lastTimestamp instead, e.g. lastTimestamp
                // 1000 and now 4000 give 3000, and lastTimestamp then moves to now.
                if (resumeTime == null) {
                    interval = elapsedRealtimeMS() - lastTimestamp;
                    activeTime += interval;
                    lastTimestamp = elapsedRealtimeMS();
                } else {
                    // Usual case: resumed at 10_000 and paused at 12_500 gives 2500 ms. Removing
                    // the entry means a later pause without a new resume falls back to
                    // lastTimestamp.
                    interval = elapsedRealtimeMS() - resumeTime;
                    activeTime += interval;
                    resumeTimeMap.remove(hashCode);
                }
                listener.onActivityActiveTimeInterval(interval);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Overwrites any earlier entry for the same hash code, so only the latest resume
                // counts.
                resumeTimeMap.put(activity.hashCode(), elapsedRealtimeMS());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Reads the mInitialApplication field of the current ActivityThread by reflection; any
     * reflection failure is printed and yields null.
     */
    public static Context getAppContextFromActivityThread() {
        Context context = null;
        try {
            Class activityThreadClass = null;
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field mInitialApplication = activityThreadClass.getDeclaredField("mInitialApplication");
            mInitialApplication.setAccessible(true);
            Application application = (Application) mInitialApplication.get(activityThread);
            if(application != null){
                context = application.getApplicationContext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context;
    }

    /**
     * Receives one foreground interval in milliseconds for each activity pause.
     */
    public interface ActiveTimeListener {
        /**
         * @param interval 本次activity从resume到pause时的激活时间
         */
        void onActivityActiveTimeInterval(long interval);
    }

    /**
     * 反射获取当前Activity
     */
    public static Activity getCurrentActivity() {
        // Walks the ActivityThread's mActivities records and returns the activity of the first
        // record whose paused flag is false. When several qualify, the map's iteration order
        // decides which one is returned. Returns null when none qualify or when reflection fails.
        Class activityThreadClass = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only for ORIENTATION_LANDSCAPE; portrait and undefined both return false. The activity
     * must be non-null.
     */
    public static boolean isLandscape(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
