package com.selvavio.common;

import com.selvavio.ad2.AdDownloader;

public final class Downloads {
    public static final AdDownloader downloader = AdDownloader.instance;
}
