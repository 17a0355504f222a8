package bidding;

import android.content.Context;

import com.zenvero.advista.mob.ad.TemplateAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import monitor.ErrorReporter;

/**
 * The SDK's shared parts: its context, a scheduler for ad tasks, and the loaded self-render ads by
 * request id.
 */
public class SdkComponents {

    public static final SdkComponents instance = new SdkComponents();

    public volatile Context context;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Map<String, Object> ads = new ConcurrentHashMap<>();

    public void init(Context context) {
        this.context = context;
    }

    public void execute(Runnable task) {
        scheduler.execute(task);
    }

    public void schedule(Runnable task, long delayMs) {
        scheduler.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    public void register(Object ad, String requestId) {
        if (requestId != null) {
            ads.put(requestId, ad);
        }
    }

    /**
     * Run when a feeds ad is shown and when an ad's validity ends: a shown ad is reported, an ad
     * that was never shown is no longer ready.
     */
    public static class AdTask implements Runnable {
        public final TemplateAd ad;

        public AdTask(TemplateAd ad) {
            this.ad = ad;
        }

        @Override
        public void run() {
            if (ad.isShow) {
                ErrorReporter.reportEvent(instance.context, 3, 1, ad.requestId);
            } else {
                ad.isReady = false;
                ErrorReporter.reportEvent(instance.context, 3, 0, ad.requestId);
            }
        }
    }
}
