package com.selvavio.open.widget.redpack;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/** The red packet rain in its plainest form: the red packet over the ad; a tap on it is reported. */
public final class StarsRedPacketRainView extends ImageView {
    private OnRedPacketClickListener listener;

    public StarsRedPacketRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener listener) {
        this.listener = listener;
    }

    public void setRedPacketBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void start(Activity activity, int width, int height) {
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && isClickable()) {
            listener.onRedPacketClick();
        }
        return isClickable();
    }

    public void release() {
        setClickable(false);
        setImageBitmap(null);
    }

    public interface OnRedPacketClickListener {
        void onRedPacketClick();
    }
}
