/*
 * Runs once the player has prepared the video. It records the player and duration, applies the
 * mute setting and starts playback with ready and start notifications, then begins a
 * once-per-second progress loop.
 */
package ad.selfrender;

import android.media.MediaPlayer;

import com.zenvero.advista.mob.ad.self.NMPlayerView;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final NMPlayerView playerView;

    public PlayerPreparedListener(NMPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (playerView.videoViewListener != null) {
            playerView.videoViewListener.onVideoReady();
        }

        playerView.mediaPlayer = mp;
        playerView.completed = false;
        playerView.duration = playerView.mediaPlayer.getDuration();
        NMPlayerView.onPlayerPrepared(playerView);
        if (playerView.mediaPlayer != null) {
            // Muted maps to volume 0, otherwise full volume 1, on both channels.
            float volume = playerView.muted ? 0.0F : 1.0F;
            playerView.mediaPlayer.setVolume(volume, volume);
        }
        playerView.mediaPlayer.start();

        if (playerView.videoViewListener != null) {
            playerView.videoViewListener.onVideoStart();
        }

        // Any earlier progress task is removed first, so a second prepare does not leave two loops
        // polling the same player.
        if (playerView.progressTask != null) {
            playerView.removeCallbacks(playerView.progressTask);
        }
        playerView.progressTask = new PlayerProgressTask(playerView);
        playerView.postDelayed(playerView.progressTask, 1000);
    }
}
