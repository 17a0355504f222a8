package com.zenvero.advista.mob.ad;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import bidding.BidResponse;

/**
 * What one template ad knows beyond its fields: the application context, its bid, and values its
 * views set (e.g. the orientation).
 */
public class AdContext {
    public final Context context;
    public volatile BidResponse bid;
    public final Map<String, String> values = new HashMap<>();

    public AdContext(Context context) {
        this.context = context;
    }

    public void setBid(BidResponse bid) {
        this.bid = bid;
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}
