package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

/** Stand-in of TopOn's native prepare info (stubs/: only what the adapters call): the views it is given. */
public class ATNativePrepareInfo {
    private View ctaView;

    public View getCtaView() {
        return ctaView;
    }

    public void setCtaView(View ctaView) {
        this.ctaView = ctaView;
    }

    public void setTitleView(View view) {
    }

    public void setDescView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMainImageView(View view) {
    }

    public void setClickViewList(List<View> views) {
    }
}
