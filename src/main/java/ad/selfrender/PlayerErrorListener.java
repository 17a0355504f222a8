/*
 * Passes a playback error's what code to the video listener; extra is dropped. Returning false
 * tells MediaPlayer the error was not handled, so it then calls the completion listener, which
 * marks the video completed.
 */
package ad.selfrender;

import android.media.MediaPlayer;

import com.zenvero.advista.mob.ad.self.NMPlayerView;

public class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final NMPlayerView playerView;

    public PlayerErrorListener(NMPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (playerView.videoViewListener != null) {
            playerView.videoViewListener.onVideoError(what);
        }
        return false;
    }
}
