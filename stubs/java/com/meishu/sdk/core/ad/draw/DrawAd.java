package com.meishu.sdk.core.ad.draw;

/** Stand-in of the Meishu SDK's draw-ad video callbacks (stubs/: only what the adapters call). */
public class DrawAd {
    public interface IDrawVideoListener {
        void onClickRetry();

        void onProgressUpdate(long current, long duration);

        void onVideoLoad();

        void pauseBtnClick();

        void playCompletion();

        void playError();

        void playPause();

        void playRenderingStart();

        void playResume();
    }
}
