package com.selvavio.open.widget.video;

import android.content.Context;
import android.widget.FrameLayout;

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

    public StarsVideoView(Context context) {
        super(context);
    }

    public void play() {
        playing = true;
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

    public void onPlaybackComplete() {
        completed = true;
        playing = false;
    }

    public void release() {
        playing = false;
    }
}
