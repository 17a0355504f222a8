package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseTapListener implements View.OnClickListener {
    public final AdData2 owner;

    public CloseTapListener(AdData2 adData2) {
        this.owner = adData2;
    }

    @Override
    public final void onClick(View v) {
        // Calls closeCallback directly, so the owner must set it before any tap.
        this.owner.closeCallback.onClose();
    }
}
