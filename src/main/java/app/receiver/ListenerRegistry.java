/*
 * Groups callback interfaces for a receiver registry: visiting each listener, reporting listeners
 * added or removed along with a string, and an empty marker type.
 */
package app.receiver;

public interface ListenerRegistry {
    public interface ListenerVisitor {
        void onEach(ReceiverEventListener receiverEventListener);
    }

    public interface ReceiverChangeListener {
        void onReceiverAdd(String str, ReceiverEventListener receiverEventListener);

        void onReceiverRemove(String str, ReceiverEventListener receiverEventListener);
    }

    public interface ReceiverMarker {
    }
}
