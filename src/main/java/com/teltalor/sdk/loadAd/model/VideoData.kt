package com.teltalor.sdk.loadAd.model

import com.kwad.sdk.api.KsContentPage

/** One video of a Kuaishou content page, as the content-page listener reports it. */
class VideoData(var contentItem: KsContentPage.ContentItem?)
