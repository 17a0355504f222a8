package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseEventListener implements View.OnClickListener {
    public final AdData2 owner;

    public CloseEventListener(AdData2 adData2) {
        this.owner = adData2;
    }

    @Override
    public final void onClick(View v) {
        // Depends on the owner's closeCallback being assigned before any click.
        this.owner.closeCallback.onClose();
    }
}
