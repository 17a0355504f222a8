package network;

/**
 * Network settings of the render SDK: whether it sends its own network events.
 */
public final class NetworkConfig {

    public static boolean useDefaultNetworkEventProducer = true;

    public static void setUseDefaultNetworkEventProducer(boolean use) {
        useDefaultNetworkEventProducer = use;
    }
}
