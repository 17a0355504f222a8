/*
 * Ties the ad to its host activity's lifecycle. Only resume, pause and destroy act, and only when
 * the reported activity is the same instance the ad holds in ad.activity; the other callbacks are
 * empty.
 */
package ad.selfrender;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenvero.advista.mob.ad.self.SelfRenderAd;

public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    public final SelfRenderAd ad;

    public ActivityLifecycleObserver(SelfRenderAd ad) { this.ad = ad; }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityResumed(Activity activity) {
        if (ad.activity == activity) {
            ad.onActivityResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (ad.activity == activity) {
            ad.onActivityPause();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (ad.activity == activity) {
            // Detach runs before onActivityDestroy, so the ad is cut loose from the activity
            // before its own teardown runs.
            ad.detach(activity);
            ad.onActivityDestroy();
        }
    }
}
