package com.zenvero.advista.mob.ad.self;

import android.app.Activity;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.view.TextureView;

import ad.selfrender.PlayerSurfaceListener;

/**
 * The video of a self-render ad: a MediaPlayer drawing on this TextureView (see PlayerSurfaceListener
 * and the Player* listeners of ad.selfrender).
 */
public class NMPlayerView extends TextureView {
    public final String videoUrl;
    public MediaPlayer mediaPlayer;
    public int currentPosition;
    public int duration;
    public int progress;
    public boolean completed;
    public boolean muted = true;
    public Runnable progressTask;
    public VideoViewListener videoViewListener;

    public interface VideoViewListener {
        void onVideoLoading();

        void onVideoReady();

        void onVideoStart();

        void onVideoProgress(int progress);

        void onVideoCompleted();

        void onVideoError(int what);
    }

    public NMPlayerView(Activity activity, String videoUrl) {
        super(activity);
        this.videoUrl = videoUrl;
        setSurfaceTextureListener(new PlayerSurfaceListener(this));
    }

    /** Fits the video into the view, keeping its aspect ratio. */
    public static void onPlayerPrepared(NMPlayerView view) {
        int videoWidth = view.mediaPlayer.getVideoWidth();
        int videoHeight = view.mediaPlayer.getVideoHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        float scale = Math.min((float) view.getWidth() / videoWidth, (float) view.getHeight() / videoHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / view.getWidth(), videoHeight * scale / view.getHeight(),
                view.getWidth() / 2f, view.getHeight() / 2f);
        view.setTransform(matrix);
    }
}
