package com.bririvan.sdk.g0;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 广告的模板视图：渠道加载器放入广告视图与曝光动作，容器上屏时执行曝光（一次）
 */
public class AdContainer extends FrameLayout {
    private View adView;
    private Runnable exposure;

    public AdContainer(Context context) {
        super(context);
    }

    public void setAd(View adView, Runnable exposure) {
        this.adView = adView;
        this.exposure = exposure;
    }

    /**
     * 把广告视图放进容器；无广告时返回 false
     */
    public boolean render() {
        if (adView == null) return false;
        if (adView.getParent() == null) addView(adView);
        return true;
    }

    public boolean hasAd() {
        return adView != null;
    }

    public void clear() {
        removeAllViews();
        adView = null;
        exposure = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Runnable show = exposure;
        exposure = null;
        if (show != null) show.run();
    }
}
