/*
 * Listener that is bound to an event handler and a player-state provider, then receives player,
 * error and receiver events as int codes with Bundles, and accepts named properties.
 */
package app.receiver;

import android.os.Bundle;

public interface ReceiverEventListener {
    void bindReceiver(ReceiverEventHandler receiverEventHandler);

    void bindStateGetter(PlayerStateGetterProvider playerStateGetterProvider);

    void dispatchEvent(int i, Bundle bundle);

    void onErrorEvent(int i, Bundle bundle);

    void onPlayerEvent(int i, Bundle bundle);

    void onReceiverEvent(int i, Bundle bundle);

    void setProperty(String str, Object obj);
}
