package com.selvavio.model;

import java.io.Serializable;

/** The interaction settings an ad brings along (they take the place of the slot's config). */
public final class AdSettings implements Serializable {
    public int countdown;
    public int shakeSensitivity;
    public int rotateSensitivity;
    public int minSlideDistance;
    public boolean fullScreenClick;
    public boolean redPacketRain;
    public String redPacketUrl;
    public boolean videoSound;
}
