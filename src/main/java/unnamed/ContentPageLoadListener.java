/*
 * Reports load progress of a KsContentPage to a KsContentPageAdapter: start and finish are only
 * logged, while a load error is also passed to the adapter's ContentVideoListener.
 */
package unnamed;

import com.kwad.sdk.api.KsContentPage;

public final class ContentPageLoadListener implements KsContentPage.OnPageLoadListener {

    public final KsContentPageAdapter owner;

    public ContentPageLoadListener(KsContentPageAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onLoadError(KsContentPage ksContentPage, String pageCount) {
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(owner) + "___onLoadError___pageCount=" + pageCount, null);
        ContentVideoListener listener = owner.getVideoListener();
        if (listener != null) {
            // The string the SDK supplies is passed on as the error text, with a fixed message
            // used when it is null, so the listener never receives null.
            listener.getContentPageError(pageCount != null ? pageCount : "加载失败");
        }
    }

    @Override
    public void onLoadFinish(KsContentPage ksContentPage, int pageCount) {
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(owner) + "___onLoadFinish___pageCount=" + pageCount, null);
    }

    @Override
    public void onLoadStart(KsContentPage ksContentPage, int i) {
        AdUtils.logWarnWithLoadAd(KsContentPageAdapter.getTag(owner) + "___onLoadStart___pageCount=" + i, null);
    }
}
