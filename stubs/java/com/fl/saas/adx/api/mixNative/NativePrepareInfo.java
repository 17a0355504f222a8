package com.fl.saas.adx.api.mixNative;

import android.app.Activity;
import android.view.View;

/** Stand-in of the FunLink SDK's native prepare info (stubs/: only what the adapters call; holds nothing). */
public class NativePrepareInfo {
    public void setActivity(Activity activity) {
    }

    public void setCloseView(View view) {
    }

    public void setClickView(View view) {
    }

    public void setCtaView(View view) {
    }

    public void setImageView(View view) {
    }
}
