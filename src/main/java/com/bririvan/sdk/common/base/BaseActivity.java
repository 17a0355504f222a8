/*
 * Base activity that hides the title bar, applies shared window setup on create and on attach,
 * notifies a shared utility on finish, and routes clicks from customClick to an overridable
 * onClick. mActivity and mContext are filled in during onCreate, so they are null before it runs.
 */
package com.bririvan.sdk.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bririvan.sdk.e0.ActivityUtils;
import com.bririvan.sdk.e0.ClickListener;
import com.bririvan.sdk.e0.WindowUtils;

/**
 * Activity 基类
 */
public class BaseActivity extends FragmentActivity {

    public Activity mActivity;
    public Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features have to be requested before any content is installed, so this call comes
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        super.onCreate(savedInstanceState);
        this.mActivity = this;
        // Holds the application context, not this activity.
        this.mContext = getApplicationContext();
        WindowUtils.initWindow(this.getWindow());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        WindowUtils.onWindowAttached(getWindow());
    }

    /**
     * Does nothing by default; subclasses override it to handle views wired to customClick.
     */
    public void onClick(View v) {
    }

    @Override
    public void finish() {
        super.finish();
        // ActivityUtils is notified only after the finish request has been made.
        ActivityUtils.onFinish(this);
    }

    //点击事件监听
    public ClickListener customClick = new ClickListener() {
        @Override
        public void onViewClick(View view) {
            BaseActivity.this.onClick(view);
        }
    };
}
