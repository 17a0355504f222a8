package com.selvavio.ad;

/** Runs when the banner request deadline passes: reports 23008 through the banner's failure path. */
public final class TimeoutCallback implements Runnable {
    public final BannerAdImpl banner;

    public TimeoutCallback(BannerAdImpl banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.onLoadFailed("23008", "banner ad reqest timeout");
    }
}
