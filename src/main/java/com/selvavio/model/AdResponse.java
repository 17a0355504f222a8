package com.selvavio.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A bid reply: the error code (0 when ads came back) and the ads. ads, adItems and items are one
 * list, and code and adError one value, under the names the ad kinds read; AdResponseParser sets
 * them together.
 */
public final class AdResponse implements Serializable {
    public int code;
    public int adError;
    public String requestId;
    public String bidId;
    public ArrayList<AdItem> ads = new ArrayList<>();
    public ArrayList<AdItem> adItems;
    public ArrayList<AdItem> items;
}
