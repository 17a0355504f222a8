/*
 * Wraps a BaseVideoView and turns its numeric player events into Status and Progress callbacks for
 * the registered PlaybackListener receivers. The constructor registers this object for player and
 * error events and sets the data source when a URL is given. start and resume set the source again
 * when the view reports state 0 or -1, and replay does so for state 5 as well. Play-time events
 * pass through dispatchPlayTime, which drops repeated values, notifies receivers, and asks the
 * nested ProgressTracker whether a quarter mark was newly crossed. Completion reports Finish, then
 * resets the tracker and stops the view.
 */
package com.raldador.templatesdk.re.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.raldador.templatesdk.re.video.entity.DataSource;
import com.raldador.templatesdk.re.video.render.AspectRatio;
import com.raldador.templatesdk.re.video.widget.BaseVideoView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import event.OnErrorEventListener;
import event.OnPlayerEventListener;

public class TVideoController implements OnPlayerEventListener, OnErrorEventListener {

    /*********************************************
     * Inner classes
     *********************************************/

    public enum Status {
        Unknown, Ready, Playing, Pause, Finish, Error
    }

    public enum Progress {
        P0, P25, P50, P75, P100
    }

    /*********************************************
     * Public Callback
     *********************************************/

    public interface PlaybackListener {
        void onStatusDidChange(Status status);
        void onPlayTimeDidChange(int playTime);
        void onProgressDidChange(Progress progress);
    }

    /*********************************************
     * Variables
     *********************************************/

    public final BaseVideoView videoView;

    public List listeners = new ArrayList();

    public String videoUrl;

    /**
     * Starts at -1 so that the first play time, including 0, is always dispatched; reset sets it
     * back to -1.
     */
    public int currentPlayTime = -1;
    public final ProgressTracker progressTracker = new ProgressTracker();
    /**
     * Raw list of PlaybackListener, notified in insertion order on each dispatch; a listener added
     * twice is called twice.
     */
    public List receivers = new ArrayList();

    public TVideoController(Context context,  String videoUrl) {
        videoView = new BaseVideoView(context);
        this.videoUrl = videoUrl;
        initPlayer();
    }

    /**
     * Registers this object for events before any data source is set, so events from the first
     * load reach onPlayerEvent.
     */
    public final void initPlayer() {
        videoView.setOnPlayerEventListener(this);
        videoView.setOnErrorEventListener(this);
        videoView.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);

        if (videoUrl != null) {
            setupVideoUrl(videoUrl);
        }
    }

    public void addReceiver(PlaybackListener listener) {
        this.receivers.add(listener);
    }

    /**
     * Clearing the tracker and play time lets the next run report its marks again.
     */
    public final void reset() {
        progressTracker.reset();
        currentPlayTime = -1;
        videoView.stop();
    }

    /**
     * Example: with duration 10000, a value of 2600 gives a ratio of 0.26, so receivers get
     * onPlayTimeDidChange(2600) followed by onProgressDidChange(P25); a second 2600 is ignored.
     */
    public final void dispatchPlayTime(int value) {
        if (currentPlayTime != value) {
            currentPlayTime = value;

            for (Iterator iterator = receivers.iterator(); iterator.hasNext(); ) {
                TVideoController.PlaybackListener r = (TVideoController.PlaybackListener) iterator.next();
                r.onPlayTimeDidChange(value);
            }

            // A position of 0 also returns true while progress is still P0, so receivers get P0
            // once per run.
            boolean changed = progressTracker.updateProgress(value);
            if (changed) {
                for (Iterator iterator = receivers.iterator(); iterator.hasNext(); ) {
                    TVideoController.PlaybackListener r = (TVideoController.PlaybackListener) iterator.next();
                    r.onProgressDidChange(progressTracker.progress);
                }
            }
        }
    }

    public final void dispatchStatus(Status status) {
        for (Iterator iterator = receivers.iterator(); iterator.hasNext(); ) {
            TVideoController.PlaybackListener r = (TVideoController.PlaybackListener) iterator.next();
            r.onStatusDidChange(status);
        }
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    public Bitmap getFrameBitmap(long time){
        return videoView.getFrameBitmap(time);
    }

    public BaseVideoView getVideoView() {
        return videoView;
    }

    /*********************************************
     * OnErrorEventListener
     *********************************************/
    @Override
    public void onErrorEvent(int i, Bundle bundle) {
        for (Iterator iterator = receivers.iterator(); iterator.hasNext(); ) {
            TVideoController.PlaybackListener r = (TVideoController.PlaybackListener) iterator.next();
            r.onStatusDidChange(Status.Error);
        }
    }

    /*********************************************
     * OnPlayerEventListener
     *********************************************/
    @Override
    public void onPlayerEvent(int i, Bundle bundle) {
        switch (i) {
            case -99018: { // prepared
                // Duration is set only here, so updateProgress returns false until this event
                // arrives.
                progressTracker.setDuration(getDuration());
                dispatchStatus(Status.Ready);

                break;
            }
            case -99004: { // started
                dispatchStatus(Status.Playing);
                dispatchPlayTime(0);

                break;
            }
            case -99005: { // paused
                dispatchStatus(Status.Pause);
                break;
            }
            case -99006: { // resumed
                dispatchStatus(Status.Playing);
                break;
            }
            case -99016: { // completed
                dispatchStatus(Status.Finish);
                // Receivers see Finish before the tracker is cleared and the view is stopped.
                reset();
                break;
            }
            case -99019: { // play time update
                if (bundle != null) {
                    // Bundle.getInt returns 0 for a missing key, which then dispatches as time 0.
                    int progress = bundle.getInt("int_arg1");
                    dispatchPlayTime(progress);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /*********************************************
     * Controller
     *********************************************/

    public void pause() {
        videoView.pause();
    }

    public void release() {
        videoView.stopPlayback();
    }

    /**
     * Rewinds with seekTo(0) for states other than 0, -1 and 5; for those three it sets the data
     * source again before starting. currentPlayTime keeps its last value.
     */
    public void replay() {
        progressTracker.reset();
        int status = videoView.getState();
        if (status != 0 && status != -1 && status != 5) {
            videoView.seekTo(0);
        } else {
            DataSource dataSource = new DataSource(videoUrl);
            videoView.setDataSource(dataSource);
        }
        videoView.start();
    }

    /**
     * For states other than 0 and -1 it calls resume on the view; otherwise it reloads the source
     * and starts from the beginning.
     */
    public void resume() {
        int status = videoView.getState();
        if (status != 0 && status != -1) {
            videoView.resume();
        } else {
            DataSource dataSource = new DataSource(videoUrl);
            videoView.setDataSource(dataSource);
            videoView.start();
        }
    }

    public void seekTo(int msec) {
        videoView.seekTo(msec);
    }

    /**
     * The tracker needs the flag too, because P100 is only reported through its loop detection.
     */
    public void setLooping(boolean isLooping) {
        progressTracker.setLooping2(isLooping);
        videoView.setLooping(isLooping);
    }

    public void setMuted(boolean isMuted) {
        videoView.setVolume(isMuted ? 0.0f : 1.0f, isMuted ? 0.0f : 1.0f);
    }

    public void setVolume(float left, float right) {
        videoView.setVolume(left, right);
    }

    /**
     * Only sets the source; playback begins with start.
     */
    public void setupVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        DataSource dataSource = new DataSource(videoUrl);
        videoView.setDataSource(dataSource);
    }

    public void start() {
        int status = videoView.getState();
        if (status == 0 || status == -1) {
            DataSource dataSource = new DataSource(videoUrl);
            videoView.setDataSource(dataSource);
        }

        videoView.start();
    }

    public void stop() {
        videoView.stop();
    }

    /*********************************************
     * Progress tracking
     *********************************************/

    public static final class ProgressTracker {

        /**
         * Set from the view on the prepared event; 0 or less turns tracking off.
         */
        public int duration;
        public Progress progress = Progress.P0;

        /**
         * One flag per mark, so each mark is reported at most once until reset.
         */
        public boolean startSent, quarterSent, halfSent, threeQuarterSent, completeSent;

        public boolean looping = false;

        private void setDuration(int duration) {
            this.duration = duration;
        }

        private void setLooping2(boolean looping) {
            this.looping = looping;
        }

        public final void reset() {
            progress = Progress.P0;
            startSent = quarterSent = halfSent = threeQuarterSent = completeSent = false;
            lastPosition = 0;
        }

        public int lastPosition = 0;

        // 循环播放时位置回退到开头即视为播完一轮
        public final boolean detectLoop(int position) {
            // A loop counts only when the previous position was within 1500 of the duration and
            // the new one is smaller. Example: with duration 10000, last 9200 and new 300 give
            // true, while last 6000 and new 300 give false.
            boolean looped = false;
            if (looping) {
                if ((position < lastPosition) && (lastPosition > (duration - 1500))) {
                    looped = true;
                }
            }
            // Updated on every call, looped or not, so the next comparison uses this position.
            lastPosition = position;

            return looped;
        }

        /**
         * Only the first matching branch runs, and detectLoop is reached only when no quarter
         * branch matches, so lastPosition is refreshed only on those calls. Without looping, P100
         * is never reported here.
         */
        public final boolean updateProgress(int position) {
            if (duration <= 0) {
                return false;
            }

            float r = position / (float) (duration);

            if (position == 0 && !startSent) {
                startSent = true;
                return true;
            } else if (r >= 0.25f && r < 0.5f && !quarterSent) {
                quarterSent = true;
                progress = Progress.P25;
                return true;
            } else if (r >= 0.5f && r < 0.75f && !halfSent) {
                halfSent = true;
                progress = Progress.P50;
                return true;
            } else if (r >= 0.75f && r < 1 && !threeQuarterSent) {
                threeQuarterSent = true;
                progress = Progress.P75;
                return true;
            } else {
                if (detectLoop(position) && !completeSent) {
                    completeSent = true;
                    progress = Progress.P100;
                    return true;
                }
            }

            return false;
        }
    }
}
