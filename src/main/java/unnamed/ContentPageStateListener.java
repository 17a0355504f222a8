/*
 * Logs the page lifecycle of a KsContentPage (enter, leave, resume and pause) under the adapter's
 * tag, serializing each ContentItem to JSON with Gson; no event reaches any other listener.
 */
package unnamed;

import com.google.gson.Gson;
import com.kwad.sdk.api.KsContentPage;

public final class ContentPageStateListener implements KsContentPage.PageListener {

    public final KsContentPageAdapter owner;

    public ContentPageStateListener(KsContentPageAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        // A new Gson instance is built for each event; a null item serializes as the text null, so
        // the log line is still written.
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(owner) + "___onPageEnter___contentItem=" + new Gson().toJson(contentItem), null);
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(owner) + "___onPageLeave___contentItem=" + new Gson().toJson(contentItem), null);
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(owner) + "___onPageResume___contentItem=" + new Gson().toJson(contentItem), null);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(owner) + "___onPagePause___contentItem=" + new Gson().toJson(contentItem), null);
    }
}
