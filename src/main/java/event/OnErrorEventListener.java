package event;

import android.os.Bundle;

/**
 * Player errors.
 */
public interface OnErrorEventListener {

    void onErrorEvent(int eventCode, Bundle bundle);
}
