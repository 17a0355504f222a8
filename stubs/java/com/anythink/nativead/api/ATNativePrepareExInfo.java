package com.anythink.nativead.api;

/** Stand-in of TopOn's extended native prepare info (stubs/: only what the adapters call). */
public class ATNativePrepareExInfo extends ATNativePrepareInfo {
}
