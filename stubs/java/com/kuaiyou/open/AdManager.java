package com.kuaiyou.open;

/** Stand-in of the Kuaiyou (AdView) SDK's entry (stubs/: only what the adapters call). */
public class AdManager {
    public static VideoManager createVideoAd() {
        return new VideoManager();
    }
}
