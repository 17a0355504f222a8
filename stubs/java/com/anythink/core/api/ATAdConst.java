package com.anythink.core.api;

/** Stand-in of TopOn's constants (stubs/: only what the adapters call). */
public class ATAdConst {
    public enum CURRENCY {
        RMB_CENT
    }
}
