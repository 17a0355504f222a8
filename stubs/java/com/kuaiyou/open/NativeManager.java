package com.kuaiyou.open;

import android.content.Context;

import com.kuaiyou.open.interfaces.AdViewNativeListener;

import java.util.ArrayList;

import standin.StandInNetwork;

/** Stand-in of the Kuaiyou (AdView) SDK's feed loader (stubs/: only what the adapters call): the requested count of ads at the price of standin.kuaiyou.price, or no fill. */
public class NativeManager {
    private AdViewNativeListener listener;
    private Context context;
    private String codeId;

    public void loadNativeAd(Context context, String appId, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void requestAd(int count) {
        int fill = StandInNetwork.price("kuaiyou");
        StandInNetwork.post(() -> {
            if (fill < 0) {
                listener.onAdFailed("no fill");
                return;
            }
            ArrayList<NativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeAd(context, codeId, fill));
            }
            listener.onAdReceived(ads);
        });
    }

    public void setAdSize(int width, int height) {
    }

    public void setNativeListener(AdViewNativeListener listener) {
        this.listener = listener;
    }
}
