/*
 * Shows the reward video's loading animation: showLoading posts its request to the main thread,
 * where updateLoading either asks the SDK's configured image loader to play the loading GIF or
 * hides the view. The view becomes visible only once the GIF load succeeds, and a failed load
 * hides it. The shared hidden flag lets a late success callback skip showing the view after a hide
 * request.
 */
package com.alimm.tanx.core.ad.ad.template.rendering.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alimm.tanx.core.TanxCoreSdk;
import com.alimm.tanx.core.image.ILoader;
import com.alimm.tanx.core.image.util.GifConfig;
import com.alimm.tanx.core.image.util.ImageConfig;
import com.alimm.tanx.core.utils.LogUtils;
import com.talnobex.appsdkdex.R;

/**
 * @Des 激励视频加载视图
 */
public class LoadingView extends LinearLayout {

    private static final String TAG = "LoadingView";

    public ImageView loadingImage;

    public Handler handler;

    /**
     * Set by updateLoading and read when a GIF success is handled, so a hide request beats a
     * slower load.
     */
    public volatile boolean hidden = false;


    public LoadingView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.tanx_layout_reward_view_loading, this, true);
        loadingImage = (ImageView) findViewById(R.id.iv_reward_loading);
        // These LayoutParams values are pixels, so the image's on-screen size changes with screen
        // density.
        LinearLayout.LayoutParams params = new LayoutParams(160, 160);
        loadingImage.setLayoutParams(params);
        // Visibility updates are posted to this main-thread handler, whatever thread calls in.
        handler = new Handler(Looper.getMainLooper());
    }

    public void showLoading(boolean isShow) {
        LogUtils.d(TAG, "showLoading, and isShow: " + isShow);
        // Deferring to the handler keeps updateLoading on the UI thread.
        handler.post(() -> updateLoading(isShow));
    }

    private void loadGif(ILoader imageLoader, GifConfig gifOptions) {
        imageLoader.loadGif(gifOptions, new ImageConfig.GifCallback() {
            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d(TAG, "loadGif fail, and error: " + errorMsg);
                // A failed load hides the view rather than leaving an empty placeholder.
                showView(LoadingView.this, false);
            }

            @Override
            public void onSuccess() {
                LogUtils.d(TAG, "load loading Gif success");
                handler.post(() -> {
                    // Checked inside the posted task, so a hide queued before it still wins.
                    if (!isHidden(LoadingView.this)) {
                        setVisible(true);
                    }
                });
            }
        });
    }

    private void setVisible(boolean isShow) {
        this.setVisibility(isShow ? VISIBLE : GONE);
    }

    public static void showView(LoadingView loadingView, boolean isShow) {
        loadingView.postVisibility(isShow);
    }

    private void postVisibility(boolean isShow) {
        handler.post(() -> setVisible(isShow));
    }

    public static boolean isHidden(LoadingView loadingView) {
        return loadingView.hidden;
    }

    /*
     * 更新loading
     * @param isShow 是否显示，true:显示
     */
    private void updateLoading(boolean isShow) {
        if (isShow) {
            hidden = false;
            // Without an SDK config, a show request only clears hidden and leaves visibility
            // unchanged.
            if (TanxCoreSdk.getConfig() != null) {
                ILoader imageLoader = TanxCoreSdk.getConfig().getImageLoader();
                loadGif(imageLoader, new GifConfig(loadingImage, R.drawable.tanx_loading));
            }
        } else {
            // Setting hidden first stops any pending load success from showing the view again.
            hidden = true;
            this.setVisibility(GONE);
        }
    }
}
