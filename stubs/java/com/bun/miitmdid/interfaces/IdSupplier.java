package com.bun.miitmdid.interfaces;

/** Stand-in of MSA's id supplier (stubs/: only what Tosin calls). */
public interface IdSupplier {
    String getOAID();
}
