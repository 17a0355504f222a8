package com.kuaiyou.open;

/** Stand-in of the Kuaiyou (AdView) SDK's entry (stubs/: only what the adapters call). */
public class AdManager {
    public static SpreadManager createSpreadAd() {
        return new SpreadManager();
    }

    public static BannerManager createBannerAd() {
        return new BannerManager();
    }

    public static NativeManager createNativeAd() {
        return new NativeManager();
    }

    public static InstlManager createInstlAd() {
        return new InstlManager();
    }

    public static VideoManager createVideoAd() {
        return new VideoManager();
    }
}
