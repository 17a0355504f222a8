package com.selvavio.splash;

import com.selvavio.open.widget.redpack.StarsRedPacketRainView;

/** A tap on a red packet is a click on the ad. */
public final class RedPackTouchCallback implements StarsRedPacketRainView.OnRedPacketClickListener {
    public final SplashAdView host;

    public RedPackTouchCallback(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onRedPacketClick() {
        host.handleClick(host.interactionType);
    }
}
