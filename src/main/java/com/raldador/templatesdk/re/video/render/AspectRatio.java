package com.raldador.templatesdk.re.video.render;

/**
 * How the video is fitted into its view.
 */
public enum AspectRatio {
    AspectRatio_FIT_PARENT
}
