package com.selvavio.open.widget;

import android.content.Context;
import android.widget.TextView;

/** The "shake the phone" hint over an ad. */
public final class StarsShakeHintView extends TextView {
    public StarsShakeHintView(Context context) {
        super(context);
    }

    public void release() {
        setVisibility(GONE);
    }
}
