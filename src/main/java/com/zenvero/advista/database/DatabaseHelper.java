package com.zenvero.advista.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The Advista SDK's local database: log_table (encrypted log lines, localdb.LogDatabase) and
 * optimize_table (ad times, localdb.OptimizeDatabase).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final Object lock = new Object();
    private static volatile DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, "advista.db", null, 1);
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** The key of the log lines, held by the SDK's native library (libadvista). */
    public static native String getSecretKey();

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists log_table(_id integer primary key autoincrement, date text, content text, device text)");
        db.execSQL("create table if not exists optimize_table(_id integer primary key autoincrement, date integer, sposId text, type integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
