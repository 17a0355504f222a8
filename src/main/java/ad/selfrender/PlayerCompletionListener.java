/*
 * Handles the end of video playback. The listener hears onVideoCompleted, the player view is
 * marked completed and the player is paused, so PlayerProgressTask sees it is no longer playing
 * and stops rescheduling itself.
 */
package ad.selfrender;

import android.media.MediaPlayer;

import com.zenvero.advista.mob.ad.self.NMPlayerView;

public class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final NMPlayerView playerView;

    public PlayerCompletionListener(NMPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playerView.videoViewListener != null) {
            playerView.videoViewListener.onVideoCompleted();
        }

        playerView.mediaPlayer = mp;
        playerView.completed = true;
        playerView.mediaPlayer.pause();
    }
}
