package ads;

/**
 * What happens to a shown YT ad, as its controller reports it to the ad (the renderer). Each ad
 * overrides the events it acts on.
 */
public interface AdLifecycleCallback {

    /** The ad's view is in place: apply its settings. */
    default void onAttach() {
    }

    /** The ad counts as shown. */
    default void onShow() {
    }

    default void onClick() {
    }

    /** The user closed the ad. */
    default void onClose() {
    }

    /** The user skipped the ad. */
    default void skipAd() {
    }

    /** Show time, in ms. */
    default void onCountdown(long millis) {
    }

    default void onRenderStart() {
    }

    default void onMaterialFailure(int code, String message) {
    }

    default void onPageReady() {
    }

    default void onViewReady() {
    }

    default void checkAutoDestroy() {
    }

    default void onBackPressed() {
    }

    /** The user left the app for the ad's landing page or app. */
    default void onAdLeave() {
    }

    /** The ad's host was paused. */
    default void onAdPause() {
    }

    /** The host came back after the user left or paused it. */
    default void onAdResume() {
    }

    /** A deep link of the ad was opened. */
    default void onAdJump() {
    }
}
