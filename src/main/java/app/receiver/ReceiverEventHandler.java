/*
 * Callback for receiver events identified by an int code with a Bundle of extras.
 */
package app.receiver;

import android.os.Bundle;

public interface ReceiverEventHandler {
    void onReceiverEvent(int i, Bundle bundle);
}
