package ads;

/**
 * The video and visibility of a shown YT ad, as its controller reports them to the ad.
 */
public interface AdViewLifecycle {

    default void notifyVideoLoad() {
    }

    default void notifyVideoStart() {
    }

    default void notifyVideoPause() {
    }

    default void notifyVideoEnd() {
    }

    default void onVideoError(int code) {
    }

    /** Play position and duration, in ms. */
    default void onVideoProgress(int current, int duration) {
    }

    default void onVisible() {
    }

    default void onHidden() {
    }

    default void onResume() {
    }

    default void onBufferReady() {
    }

    /** Play time, in ms. */
    default void onTimeUpdate(long time) {
    }

    default void onStop() {
    }

    default void onSkip() {
    }
}
