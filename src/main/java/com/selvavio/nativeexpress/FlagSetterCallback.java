package com.selvavio.nativeexpress;

import com.selvavio.ad2.ResultCallback;

public final class FlagSetterCallback implements ResultCallback {
    public final AdData2 owner;

    public FlagSetterCallback(AdData2 adData2) {
        this.owner = adData2;
    }

    @Override
    public final void onResult(boolean success) {
        // Every result overwrites the flag, so a later false clears an earlier true.
        this.owner.loadSucceeded = success;
    }
}
