package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseDelegateListener implements View.OnClickListener {
    public final AdData2 owner;

    public CloseDelegateListener(AdData2 adData2) {
        this.owner = adData2;
    }

    @Override
    public final void onClick(View v) {
        // Hands the click to closeCallback, which must be set before this fires.
        this.owner.closeCallback.onClose();
    }
}
