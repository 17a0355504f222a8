package com.qq.e.ads.nativ;

/** Stand-in of the GDT SDK's express-ad size (stubs/: only what the adapters call). */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
