/*
 * Reports playback progress about once a second while the video plays, as a whole percentage of
 * the duration.
 */
package ad.selfrender;

import com.zenvero.advista.mob.ad.self.NMPlayerView;

import report.ErrorReporter;

public class PlayerProgressTask implements Runnable {
    public final NMPlayerView playerView;

    public PlayerProgressTask(NMPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        // The player is set to null when the surface is destroyed, which ends the loop.
        if (playerView.mediaPlayer == null) return;
        try {
            playerView.currentPosition = playerView.mediaPlayer.getCurrentPosition();
            // Example: position 15000 ms of a 60000 ms video gives 0.25 × 100 = 25.
            playerView.progress = (int) (((float) playerView.currentPosition / playerView.duration) * 100f);

            if (playerView.videoViewListener != null) {
                playerView.videoViewListener.onVideoProgress(playerView.progress);
            }

            // The loop reschedules only while playing, so pause or completion ends it.
            if (playerView.mediaPlayer.isPlaying()) {
                playerView.postDelayed(this, 1000);
            }

        } catch (Exception e) {
            ErrorReporter.reportError("NMPlayerView", e);
        }
    }
}
