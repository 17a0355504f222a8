package com.selvavio.sa.api;

import android.app.Activity;

import com.selvavio.core.bean.StarsAdError;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** What the Stars facades share: the activity and slot they load for, and the listener their events go to. */
public abstract class SAAdFacade<L extends SAAdFacade.SAAdListener> {
    final Activity activity;
    final long slotId;
    L listener;

    SAAdFacade(Activity activity, long slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void setADListener(L listener) {
        this.listener = listener;
    }

    /** Reports the bid's outcome: a win at price, or a loss to price. */
    static void doBiding(boolean win, int price, Consumer<String> bidingWin, BiConsumer<String, String> bidingLoss) {
        if (win) {
            bidingWin.accept(String.valueOf(price));
        } else {
            bidingLoss.accept(String.valueOf(price), String.valueOf(price));
        }
    }

    void onLoaded() {
        if (listener != null) {
            listener.onAdSucceed();
        }
    }

    void onFailed(StarsAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    void onExposure() {
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    void onClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    void onClosed() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    public interface SAAdListener {
        void onAdClicked();

        void onAdClose();

        void onAdExposure();

        void onAdFailed(StarsAdError error);

        void onAdSucceed();
    }
}
