package com.kwad.sdk.api;

/** Stand-in of the Kuaishou SDK's content page (stubs/: only what the adapters call). */
public interface KsContentPage {
    class ContentItem {
        public String id;
    }
}
