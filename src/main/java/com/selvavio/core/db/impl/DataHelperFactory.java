package com.selvavio.core.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvavio.core.StarsCoreSdk;

/**
 * The local ad cache (SQLite): each bid reply that carries a cache config is kept, with its ecpm,
 * until its expiry. An ad is "in use" from the moment it is handed to an ad object until it is
 * shown (then deleted) or given back (lost bid, destroy). getCacheAD(type) serves the best
 * unexpired ad not in use, for when a bid fails.
 */
public final class DataHelperFactory extends SQLiteOpenHelper {
    private static DataHelperFactory instance;
    private final Context context;

    private DataHelperFactory(Context context) {
        super(context, "stars_ad_cache.db", null, 1);
        this.context = context;
    }

    /** The cache of the context the SDK was last initialised with. */
    public static synchronized DataHelperFactory getInstance() {
        Context context = StarsCoreSdk.getInstance().context;
        if (instance == null || instance.context != context) {
            if (instance != null) {
                instance.close();
            }
            instance = new DataHelperFactory(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ad (id TEXT PRIMARY KEY, type INTEGER, ecpm INTEGER, necessary INTEGER,"
                + " expire_at INTEGER, in_use INTEGER, raw TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The best cached ad of the type for a failed bid, now in use; "" when none. */
    public synchronized String getCacheAD(int type) {
        return takeBest(type, -1);
    }

    /**
     * Keeps the fresh ad (in use) for expireMs when it is necessary to cache or has a cache
     * expiry, then returns a cached ad of the type with a higher ecpm in its place (the fresh one
     * goes back to the pool), or "" to keep the fresh ad.
     */
    public synchronized String getCacheAD(int type, String id, int ecpm, boolean necessary, int expireMs, String raw) {
        SQLiteDatabase db = getWritableDatabase();
        if (expireMs > 0 || necessary) {
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("type", type);
            values.put("ecpm", ecpm);
            values.put("necessary", necessary ? 1 : 0);
            values.put("expire_at", System.currentTimeMillis() + expireMs);
            values.put("in_use", 1);
            values.put("raw", raw);
            db.insertWithOnConflict("ad", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        String better = takeBest(type, ecpm);
        if (!better.isEmpty()) {
            updateAdById(id);
        }
        return better;
    }

    private String takeBest(int type, int aboveEcpm) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("ad", "expire_at < ?", new String[]{String.valueOf(System.currentTimeMillis())});
        try (Cursor cursor = db.query("ad", new String[]{"id", "raw"}, "type = ? AND in_use = 0 AND ecpm > ?",
                new String[]{String.valueOf(type), String.valueOf(aboveEcpm)}, null, null, "ecpm DESC", "1")) {
            if (!cursor.moveToFirst()) {
                return "";
            }
            ContentValues values = new ContentValues();
            values.put("in_use", 1);
            db.update("ad", values, "id = ?", new String[]{cursor.getString(0)});
            return cursor.getString(1);
        }
    }

    /** Gives every ad back to the pool (at start, no ad object holds one). */
    public synchronized void updateAdBid() {
        ContentValues values = new ContentValues();
        values.put("in_use", 0);
        getWritableDatabase().update("ad", values, null, null);
    }

    /** Gives the ad back to the pool: it was not shown. */
    public synchronized void updateAdById(String id) {
        if (id == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("in_use", 0);
        getWritableDatabase().update("ad", values, "id = ?", new String[]{id});
    }

    /** Drops the ad: it was shown or failed to render. */
    public synchronized void deleteAdById(String id) {
        if (id == null) {
            return;
        }
        getWritableDatabase().delete("ad", "id = ?", new String[]{id});
    }
}
