package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseActionListener implements View.OnClickListener {
    public final AdData2 owner;

    public CloseActionListener(AdData2 adData2) {
        this.owner = adData2;
    }

    @Override
    public final void onClick(View v) {
        // Delegates straight to the owner, so closeCallback must already be assigned.
        this.owner.closeCallback.onClose();
    }
}
