package com.selvavio.open.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selvavio.player.BaseVideoCallback;

import java.io.File;

/**
 * The ad's video view in its plainest form: it keeps the playing state (position-less) and the
 * mute switch, and marks the video completed.
 */
public final class StarsVideoView extends FrameLayout {
    public int cacheState;
    public File cacheFile;
    public String videoUrl;
    public int sourceType;
    public boolean completed;
    public boolean playing;
    public boolean muted;
    public int mode;
    public BaseVideoCallback playerCallBack;

    public StarsVideoView(Context context) {
        super(context);
    }

    public StarsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPlayerCallBack(BaseVideoCallback callback) {
        this.playerCallBack = callback;
    }

    /** With autoplay on, the video starts at once (and tells its callback). */
    public void setAutoPlay(boolean autoPlay) {
        if (autoPlay && !playing) {
            play();
        }
    }

    public void play() {
        playing = true;
        if (playerCallBack != null) {
            playerCallBack.trackStart();
        }
    }

    public void pause(boolean byUser) {
        playing = false;
    }

    public void resume() {
        if (!completed) {
            playing = true;
        }
    }

    public void toggleMute() {
        muted = !muted;
    }

    /** The sound button was flipped: the mute state follows it. */
    public void refresh() {
        toggleMute();
    }

    public void onPlaybackComplete() {
        completed = true;
        playing = false;
        if (playerCallBack != null) {
            playerCallBack.trackComplete();
        }
    }

    public void release() {
        playing = false;
    }
}
