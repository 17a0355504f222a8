package event;

import android.os.Bundle;

/**
 * Player events: -99018 prepared, -99004 started, -99005 paused, -99006 resumed, -99016 completed,
 * -99019 play time (ms in "int_arg1").
 */
public interface OnPlayerEventListener {

    void onPlayerEvent(int eventCode, Bundle bundle);
}
