package com.ubix.ssp.open;

/** Stand-in of the UBiX SDK's ad size (stubs/: only what the adapters call). */
public class AdSize {
    public AdSize(int width, int height) {
    }
}
