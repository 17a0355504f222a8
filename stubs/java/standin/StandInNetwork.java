package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * Stand-in (not the networks' code): the settings and records shared by the ad-network SDK
 * stand-ins under stubs/java. A network's fill price is the system property
 * "standin.NETWORK.price" (an integer, default 100); "nofill" makes its loads fail with no fill;
 * "standin.NETWORK.render" = "fail" makes its filled ads fail to render; "standin.NETWORK.init" = "fail"
 * makes its SDK's init fail. Inits, win/loss notices and shows are recorded in {@link #events}.
 */
public final class StandInNetwork {
    public static final List<String> events = new CopyOnWriteArrayList<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInNetwork() {
    }

    /** The price a load of this network fills at, or -1 for no fill. */
    public static int price(String network) {
        String value = System.getProperty("standin." + network + ".price", "100");
        return "nofill".equals(value) ? -1 : Integer.parseInt(value);
    }

    public static boolean renderFails(String network) {
        return "fail".equals(System.getProperty("standin." + network + ".render"));
    }

    /**
     * A network SDK's init answer, delivered on the main thread: success, or failure with why
     * (under "standin.NETWORK.init" = "fail", or without an app id).
     */
    public static void init(String network, String appId, BiConsumer<Boolean, String> answer) {
        record(network, "init " + appId);
        String failure = "fail".equals(System.getProperty("standin." + network + ".init")) ? "init refused"
                : appId == null || appId.isEmpty() ? "no app id" : null;
        post(() -> answer.accept(failure == null, failure));
    }

    /** The app's context, which a network SDK holds from its init (the stand-ins keep none). */
    public static android.content.Context appContext() {
        try {
            return (android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void record(String network, String event) {
        events.add(network + " " + event);
    }

    /** Runs the SDK's callback on the main thread, as the networks deliver them. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
