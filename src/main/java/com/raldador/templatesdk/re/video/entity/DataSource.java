package com.raldador.templatesdk.re.video.entity;

/**
 * What a video view plays: the video's URL.
 */
public final class DataSource {

    public final String data;

    public DataSource(String data) {
        this.data = data;
    }
}
