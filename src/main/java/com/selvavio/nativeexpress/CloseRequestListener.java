package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseRequestListener implements View.OnClickListener {
    public final AdData2 owner;

    public CloseRequestListener(AdData2 adData2) {
        this.owner = adData2;
    }

    @Override
    public final void onClick(View v) {
        // Straight delegation to closeCallback, which must be non-null at click time.
        this.owner.closeCallback.onClose();
    }
}
