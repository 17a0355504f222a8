package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/** Stand-in of the Kuaishou SDK's content page (stubs/: only what the adapters call). */
public interface KsContentPage {
    class ContentItem {
        public String id;
    }

    interface OnPageLoadListener {
        void onLoadError(KsContentPage page, String message);

        void onLoadFinish(KsContentPage page, int pageCount);

        void onLoadStart(KsContentPage page, int pageCount);
    }

    interface VideoListener {
        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int code, int extra);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayStart(ContentItem item);
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageLeave(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);
    }

    Fragment getFragment();

    void addPageLoadListener(OnPageLoadListener listener);

    void setVideoListener(VideoListener listener);

    void setPageListener(PageListener listener);
}
