package com.meishu.sdk.core.utils;

/** Stand-in of the Meishu SDK's ad result (stubs/: only what the adapters call). */
public class ResultBean {
    private final int price;

    public ResultBean(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}
