/*
 * Drives the video player from the TextureView's surface. When a surface becomes available, it
 * creates the MediaPlayer on first use and wires the prepared, completion and error listeners. It
 * then loads the video URL onto a new Surface and prepares it asynchronously, and
 * PlayerPreparedListener starts playback. When the surface goes away, the player and Surface are
 * released and cleared, so the next available surface builds a fresh player.
 */
package ad.selfrender;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.zenvero.advista.mob.ad.self.NMPlayerView;

public class PlayerSurfaceListener implements TextureView.SurfaceTextureListener {
    public final NMPlayerView playerView;
    /**
     * Wraps the current SurfaceTexture for the player and is kept so it can be released along with
     * the texture.
     */
    private Surface videoSurface;

    public PlayerSurfaceListener(NMPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            // Create the player lazily on first surface availability
            if (playerView.mediaPlayer == null) {
                playerView.mediaPlayer = new MediaPlayer();
                playerView.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(playerView));
                playerView.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(playerView));
                playerView.mediaPlayer.setOnErrorListener(new PlayerErrorListener(playerView));
            }
            if (playerView.mediaPlayer == null) return;
            // reset returns a reused player to the idle state, where setDataSource is allowed.
            playerView.mediaPlayer.reset();
            playerView.completed = false;
            playerView.mediaPlayer.setDataSource(playerView.videoUrl);
            videoSurface = new Surface(surface);
            playerView.mediaPlayer.setSurface(videoSurface);
            playerView.mediaPlayer.prepareAsync();
            if (playerView.videoViewListener != null) {
                playerView.videoViewListener.onVideoLoading();
            }
        } catch (Exception e) {
            // Any failure here is only printed; no loading callback fires and playback does not
            // start.
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (playerView.mediaPlayer != null) {
            playerView.mediaPlayer.release();
            playerView.mediaPlayer = null;
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
