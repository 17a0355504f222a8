package com.selvavio.ad2;

import android.content.Context;

import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.util.SAExecutorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Hits an ad's tracking URLs (show, click, video progress, deeplink, bid win and loss) on the
 * SDK's thread, after filling their macros: __PRICE__, __REASON__, __EVENT__, __TS__ and the
 * click's __DOWN_X__, __DOWN_Y__, __UP_X__, __UP_Y__. Hits that fail wait in a queue and go again
 * at the next flush (init, or an ad loaded: the network is back).
 */
public final class AdTracker {
    static final List<String> pending = Collections.synchronizedList(new ArrayList<String>());

    private static void hit(List<String> urls, String... macros) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            if (!AdValidator.isValidUrl(url)) {
                continue;
            }
            String filled = url.replace("__TS__", String.valueOf(System.currentTimeMillis()));
            for (int i = 0; i + 1 < macros.length; i += 2) {
                filled = filled.replace(macros[i], macros[i + 1] == null ? "" : macros[i + 1]);
            }
            send(filled);
        }
    }

    private static void send(final String url) {
        SAExecutorUtils.getInstance().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpClientFactory.request("GET", url, new HashMap<String, String>(), null);
                } catch (Exception e) {
                    pending.add(url);
                }
            }
        });
    }

    public static void init() {
        flush();
    }

    public static void flush() {
        List<String> again;
        synchronized (pending) {
            again = new ArrayList<>(pending);
            pending.clear();
        }
        for (String url : again) {
            send(url);
        }
    }

    public static void markLoaded() {
        flush();
    }

    public static void onAdLoaded() {
        flush();
    }

    public static void track(Context context, String event, String url) {
        hit(Collections.singletonList(url), "__EVENT__", event);
    }

    public static void trackEvent(String tag, String event, List<String> urls) {
        hit(urls, "__EVENT__", event);
    }

    public static void reportEvent(String adId, String event, List<String> urls) {
        hit(urls, "__EVENT__", event);
    }

    public static void reportImpression(String adId, List<String> urls, String price, long slotId, String uuid) {
        hit(urls, "__PRICE__", price);
    }

    public static void reportClick(String adId, List<String> urls, float downX, float downY, float upX, float upY,
                                   int triggerSource, long slotId, String uuid) {
        hit(urls, "__DOWN_X__", String.valueOf((int) downX), "__DOWN_Y__", String.valueOf((int) downY),
                "__UP_X__", String.valueOf((int) upX), "__UP_Y__", String.valueOf((int) upY));
    }

    public static void reportWin(String token, String price, List<String> urls) {
        hit(urls, "__PRICE__", price);
    }

    public static void trackWin(String sessionId, String price, List<String> urls) {
        hit(urls, "__PRICE__", price);
    }

    public static void trackLoss(String sessionId, List<String> urls, String price, String reason) {
        hit(urls, "__PRICE__", price, "__REASON__", reason);
    }

    public static void trackShow(String sessionId, List<String> urls, String price, long slotId, String requestId) {
        hit(urls, "__PRICE__", price);
    }

    public static void trackClick(String sessionId, List<String> urls, float downX, float downY, float upX, float upY,
                                  int interactType, long slotId, String requestId) {
        reportClick(sessionId, urls, downX, downY, upX, upY, interactType, slotId, requestId);
    }

    public static void trackBidWin(String dspType, String price, List<String> urls) {
        hit(urls, "__PRICE__", price);
    }

    public static void reportLoss(String token, List<String> urls, String price, String reason) {
        hit(urls, "__PRICE__", price, "__REASON__", reason);
    }

    public static void trackBidLoss(String dspType, String url, String price, String reason) {
        hit(Collections.singletonList(url), "__PRICE__", price, "__REASON__", reason);
    }
}
