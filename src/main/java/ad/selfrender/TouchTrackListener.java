/*
 * Reports to the listener where a touch went down and came up on the ad view, as coordinates
 * within the view truncated to int.
 */
package ad.selfrender;

import android.view.MotionEvent;
import android.view.View;

public class TouchTrackListener implements View.OnTouchListener {
    public final SelfRenderView adView;

    public TouchTrackListener(SelfRenderView adView) {
        this.adView = adView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (adView.listener != null) {
                    adView.listener.onTouchDown((int)event.getX(), (int)event.getY());
                }
                break;

            case MotionEvent.ACTION_UP:
                if (adView.listener != null) {
                    adView.listener.onTouchUp((int)event.getX(), (int)event.getY());
                }
                break;
        }
        // Returning false leaves the touch unconsumed, so the view's click handling still runs.
        return false;
    }
}
