/*
 * Hosts a full-screen ad in an activity with no title bar. onCreate finds the ad by the "uuid"
 * intent extra in AdInstanceRegistry, sets a match-parent FrameLayout as content, and posts the
 * private renderAd so the container's pixel size is known before it is converted to dp and passed
 * to the ad. The activity registers with ActivityTracker under "ActivityDes" on create and
 * unregisters on destroy. onFinishRequest lets the tracker close it from any thread, and the back
 * key is swallowed so it never closes the page.
 */
package com.seldenix.ssp.ad.core.impl;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.FrameLayout;

import app.zxid.ActivityTracker;

import util.DisplayUtils;

/**
 * 承载广告渲染的 Activity
 */
public class AdOreoActivity extends Activity implements ActivityTracker.ActivityCallback {
    
    @Override
    public void finish() {
        super.finish();
        // 无切换动画
        overridePendingTransition(0, 0);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // Registering before the uuid check means even an early finish is paired with the
        // unregister in onDestroy.
        ActivityTracker.getInstance().register("ActivityDes", this);
        
        String uuid = getIntent().getStringExtra("uuid");
        AbstractBaseAd ad = AdInstanceRegistry.getInstance().getAd(uuid);
        if (ad == null) {
            finish();
            return;
        }
        
        FrameLayout container = new FrameLayout(this);
        container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        container.setFitsSystemWindows(true);
        setContentView(container);
        
        // 等布局完成后再渲染，以便拿到容器尺寸
        container.post(() -> renderAd(ad, container));
    }
    
    /**
     * 按容器尺寸（dp）渲染广告并挂载到容器中
     */
    private void renderAd(AbstractBaseAd ad, FrameLayout container) {
        int width = DisplayUtils.pxToDp(this, container.getWidth());
        int height = DisplayUtils.pxToDp(this, container.getHeight());
        
        ad.bindView(this, width, height);
        
        // bindView is expected to fill adViewHolder; if it stays null the ad gets failure code
        // 8194 and the page closes instead of showing an empty container.
        if (ad.adViewHolder == null) {
            ad.onRenderFailure(8194, "渲染失败。");
            finish();
            return;
        }
        
        ad.renderInto(container, this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityTracker.getInstance().unregister("ActivityDes", this);
    }
    
    @Override
    public final void onFinishRequest() {
        // 切换到主线程执行关闭
        runOnUiThread(this::finish);
    }
    
    /**
     * 拦截返回键，不允许通过返回关闭广告页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 返回 true 表示已消费该事件
        }
        return super.onKeyDown(keyCode, event);
    }
}
