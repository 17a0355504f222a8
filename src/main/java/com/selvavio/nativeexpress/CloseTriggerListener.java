package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseTriggerListener implements View.OnClickListener {
    public final AdData2 owner;

    public CloseTriggerListener(AdData2 adData2) {
        this.owner = adData2;
    }

    @Override
    public final void onClick(View v) {
        // Forwards the click to closeCallback, which must be non-null by then.
        this.owner.closeCallback.onClose();
    }
}
