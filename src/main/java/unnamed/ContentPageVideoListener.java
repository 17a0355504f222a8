/*
 * Forwards the five video playback events of a KsContentPage to the ContentVideoListener held by a
 * KsContentPageAdapter. Each handler first logs the adapter's tag, the event name and the content
 * item serialized to JSON with Gson, passing null as the LoadAd argument. It then wraps the item
 * in a new VideoData and calls the matching method if a listener is set. The listener is fetched
 * at each event, so one set later still receives subsequent events, and without one the event is
 * only logged.
 */
package unnamed;

import com.google.gson.Gson;
import com.kwad.sdk.api.KsContentPage;
import com.teltalor.sdk.loadAd.model.VideoData;

public final class ContentPageVideoListener implements KsContentPage.VideoListener {
    public final KsContentPageAdapter loader;

    public ContentPageVideoListener(KsContentPageAdapter loader) {
        this.loader = loader;
    }

    @Override
    public final void onVideoPlayCompleted(KsContentPage.ContentItem item) {
        // A new Gson instance is built on every event, and the JSON of the whole item goes into
        // the log line.
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(loader) + "___onVideoPlayCompleted___contentItem="
                + new Gson().toJson(item), null);
        ContentVideoListener videoListener = loader.getVideoListener();
        if (videoListener != null) {
            videoListener.onVideoPlayCompleted(new VideoData(item));
        }
    }

    @Override
    public final void onVideoPlayError(KsContentPage.ContentItem item, int code, int extra) {
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(loader) + "___onVideoPlayError___contentItem="
                + new Gson().toJson(item), null);
        ContentVideoListener videoListener = loader.getVideoListener();
        if (videoListener != null) {
            // The message is a fixed prefix followed by both numbers, e.g. code 1 and extra -5
            // give the prefix then "code=1,extra=-5".
            videoListener.onVideoPlayError(new VideoData(item),
                    "\u89c6\u9891\u64ad\u653e\u5931\u8d25\uff1acode=" + code + ",extra=" + extra);
        }
    }

    @Override
    public final void onVideoPlayPaused(KsContentPage.ContentItem item) {
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(loader) + "___onVideoPlayPaused___contentItem="
                + new Gson().toJson(item), null);
        ContentVideoListener videoListener = loader.getVideoListener();
        if (videoListener != null) {
            videoListener.onVideoPlayPaused(new VideoData(item));
        }
    }

    @Override
    public final void onVideoPlayResume(KsContentPage.ContentItem item) {
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(loader) + "___onVideoPlayResume___contentItem="
                + new Gson().toJson(item), null);
        ContentVideoListener videoListener = loader.getVideoListener();
        if (videoListener != null) {
            videoListener.onVideoPlayResume(new VideoData(item));
        }
    }

    @Override
    public final void onVideoPlayStart(KsContentPage.ContentItem item) {
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(loader) + "___onVideoPlayStart___contentItem="
                + new Gson().toJson(item), null);
        ContentVideoListener videoListener = loader.getVideoListener();
        if (videoListener != null) {
            videoListener.onVideoPlayStart(new VideoData(item));
        }
    }
}
