package com.bun.miitmdid.interfaces;

/** Stand-in of MSA's id listener (stubs/: only what Tosin calls). */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
