package com.selvavio.nativeexpress;

/**
 * Keeps a reference to the owner and has no behaviour of its own.
 */
public final class OwnerHolder {
    public final AdData2 owner;

    public OwnerHolder(AdData2 adData2) {
        this.owner = adData2;
    }
}
