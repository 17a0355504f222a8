package com.meishu.sdk.core.ad;

/** Stand-in of the Meishu SDK's ad data (stubs/: only what the adapters call). */
public class AdData {
    private final Integer price;

    public AdData(Integer price) {
        this.price = price;
    }

    public Integer getPrice() {
        return price;
    }
}
