package com.jd.ad.sdk.dl.model;

/** Stand-in of the JD ad SDK's extra data of a loaded ad (stubs/: only what JdSplashListener reads): its price. */
public class JADExtra {
    private final int price;

    public JADExtra(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}
