package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseButtonListener implements View.OnClickListener {
    public final AdData2 owner;

    public CloseButtonListener(AdData2 adData2) {
        this.owner = adData2;
    }

    @Override
    public final void onClick(View v) {
        // The owner's closeCallback must be set before the first click reaches here.
        this.owner.closeCallback.onClose();
    }
}
