/*
 * Callbacks for a content page: delivery of its Fragment or an error message, then playback start,
 * pause, resume, completion and error for each VideoData.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.teltalor.sdk.loadAd.model.VideoData;

public interface ContentVideoListener {
    void getContentPage(Fragment fragment);

    void getContentPageError(String str);

    void onVideoPlayCompleted(VideoData videoData);

    void onVideoPlayError(VideoData videoData, String str);

    void onVideoPlayPaused(VideoData videoData);

    void onVideoPlayResume(VideoData videoData);

    void onVideoPlayStart(VideoData videoData);
}
