package com.kuaiyou.open.interfaces;

import com.kuaiyou.open.NativeAd;

import java.util.ArrayList;

/** Stand-in of the Kuaiyou (AdView) SDK's feed load callbacks (stubs/: only what the adapters call). */
public interface AdViewNativeListener {
    void onAdReceived(ArrayList<NativeAd> ads);

    void onAdFailed(String error);
}
