package com.selvavio.model;

import java.io.Serializable;

/** One image or video of an ad's creative; duration in seconds for a video. */
public class AdMaterial implements Serializable {
    public String url;
    public int width;
    public int height;
    public int duration;
}
