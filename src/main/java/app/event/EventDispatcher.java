/*
 * Declares how events travel as an int code plus a Bundle: receiver, error, producer and play
 * events, plus keyed producer data values. Several calls also take a
 * ListenerRegistry.ReceiverMarker.
 */
package app.event;

import android.os.Bundle;

import app.receiver.ListenerRegistry;

public interface EventDispatcher {

    void dispatchReceiverEvent(int eventCode, Bundle bundle);

    void dispatchReceiverEvent(int eventCode, Bundle bundle, ListenerRegistry.ReceiverMarker marker);

    void dispatchErrorEvent(int eventCode, Bundle bundle);

    void dispatchProducerEvent(int eventCode, Bundle bundle, ListenerRegistry.ReceiverMarker marker);

    void dispatchProducerData(String key, Object value, ListenerRegistry.ReceiverMarker marker);

    void dispatchPlayEvent(int eventCode, Bundle bundle);
}
