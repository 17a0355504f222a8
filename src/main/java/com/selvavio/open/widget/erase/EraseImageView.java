package com.selvavio.open.widget.erase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

/**
 * The scratch-card cover in its plainest form: message 1 on its handler starts the erase (the
 * cover fades out), message 0 puts the cover back. ready: it may start; pendingStart: a start
 * asked before it was ready.
 */
public final class EraseImageView extends ImageView {
    public boolean ready;
    public boolean pendingStart;
    public long startDelay;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            setAlpha(message.what == 1 ? 0f : 1f);
        }
    };

    public EraseImageView(Context context) {
        super(context);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
    }
}
