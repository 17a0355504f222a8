package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseHandlerListener implements View.OnClickListener {
    public final AdData2 owner;

    public CloseHandlerListener(AdData2 adData2) {
        this.owner = adData2;
    }

    @Override
    public final void onClick(View v) {
        // Only forwards to the owner's closeCallback, which has to be set beforehand.
        this.owner.closeCallback.onClose();
    }
}
