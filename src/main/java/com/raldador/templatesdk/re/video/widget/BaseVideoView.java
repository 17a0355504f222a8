package com.raldador.templatesdk.re.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.raldador.templatesdk.re.video.entity.DataSource;
import com.raldador.templatesdk.re.video.render.AspectRatio;

import event.OnErrorEventListener;
import event.OnPlayerEventListener;

/**
 * The video surface, kept plain: there is no decoder on this host, so it holds the player's state
 * (-1 error, 0 idle, 2 prepared, 3 started, 4 paused, 5 stopped) and reports each transition as its
 * player event; the duration is 0 and no frame is drawn.
 */
public class BaseVideoView extends FrameLayout {

    public int state = 0;
    public DataSource dataSource;
    public boolean looping;
    public float leftVolume = 1f;
    public float rightVolume = 1f;
    public float cornerRadius;
    public AspectRatio aspectRatio;
    public OnPlayerEventListener playerEventListener;
    public OnErrorEventListener errorEventListener;

    public BaseVideoView(Context context) {
        super(context);
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.playerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        this.errorEventListener = listener;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setRoundRectShape(float radius) {
        this.cornerRadius = radius;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        state = 2;
        event(-99018);
    }

    public void start() {
        state = 3;
        event(-99004);
    }

    public void pause() {
        if (state == 3) {
            state = 4;
            event(-99005);
        }
    }

    public void resume() {
        if (state == 4) {
            state = 3;
            event(-99006);
        }
    }

    public void seekTo(int msec) {
    }

    public void stop() {
        state = 5;
    }

    public void stopPlayback() {
        state = 0;
        dataSource = null;
    }

    public int getState() {
        return state;
    }

    public int getDuration() {
        return 0;
    }

    public Bitmap getFrameBitmap(long time) {
        return null;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVolume(float left, float right) {
        this.leftVolume = left;
        this.rightVolume = right;
    }

    private void event(int code) {
        if (playerEventListener != null) {
            playerEventListener.onPlayerEvent(code, new Bundle());
        }
    }
}
