/*
 * Tracks whether the app has a visible activity by registering lifecycle callbacks on the
 * Application. Each start adds one to a shared atomic counter and each stop takes one away. Each
 * resumed activity is passed to WMDexAdHelper. Call register with the Application context first;
 * until then the counter stays at zero and isForeground returns false.
 */
package ad.monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.talnobex.appsdkdex.WMDexAdHelper;
import com.talnobex.common.utils.DebugLog;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycleTracker {

    /**
     * Number of activities started but not yet stopped. For example, A starts (1), B starts (2),
     * then A stops (1). It is atomic so callback updates and reads from other threads lose no
     * changes.
     */
    public static AtomicInteger activityCount = new AtomicInteger(0);

    /**
     * Set true only when register receives an Application, and never reset.
     */
    public static boolean registered = false;

    public static void register(Context context) {
        // Lifecycle callbacks can only be registered on an Application; any other context just
        // logs a warning and leaves the counter untouched.
        if (context instanceof Application) {
            registered = true;
            ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    activityCount.incrementAndGet();
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Runs after every resume, so the helper holds the activity that resumed most
                    // recently.
                    WMDexAdHelper.setCurrentActivity(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    activityCount.decrementAndGet();
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        } else {
            DebugLog.common_w(StringCodec.decode("hfuDpoufyu!jt!opu!bo!jotubodf!pg!uif!bqqmjdbujpo"));
        }
    }

    /**
     * 当前应用是否处于前台
     */
    public static boolean isForeground() {
        // A zero count means every started activity has been stopped, or none was counted.
        return activityCount.get() > 0;
    }

}
