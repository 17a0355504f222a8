/*
 * Records timestamped events keyed by sposId and type in optimize_table, and reads them back by
 * time range or as the latest row for a sposId. Each operation takes the writable database from
 * the shared DatabaseHelper under DatabaseHelper.lock. Errors are reported or ignored instead of
 * thrown, so reads return an empty list or null. getTodayRange computes local-day bounds in the
 * form queryRange takes, and deleteExpired removes rows older than three days.
 */
package localdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;

import com.zenvero.advista.database.DatabaseHelper;
import com.zenvero.advista.log.AdvistaLog;

import common.ErrorReporter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 优化广告时间记录数据库
 *
 */
public class OptimizeDatabase {

    /**
     * Holds a row's date column, in the milliseconds value that insert stored.
     */
    public static class OptimizeRecord {
        public long timestamp;
    }

    public static volatile OptimizeDatabase instance = null;
    public static final Object lock = new Object();

    public final DatabaseHelper databaseHelper;

    public OptimizeDatabase(Context context) {
        Context applicationContext = context.getApplicationContext();
        DatabaseHelper helper = null;
        try {
            helper = DatabaseHelper.getInstance(applicationContext);
        } catch (Exception e) {
            ErrorReporter.report("OptimizeDatabase", e);
        }
        databaseHelper = helper;
    }

    /**
     * Returns null when the helper failed to construct. Otherwise it asks the helper for its
     * writable database while holding DatabaseHelper.lock, so opening does not overlap other
     * holders of that lock.
     */
    public final SQLiteDatabase getDatabase() {
        if (databaseHelper == null) {
            return null;
        }
        synchronized (DatabaseHelper.lock) {
            return databaseHelper.getWritableDatabase();
        }
    }

    /**
     * If the database is locked, the row is dropped without a report; other failures are reported.
     */
    public final void insert(long date, String sposId, int type) {
        try {
            SQLiteDatabase db = getDatabase();
            if (db == null || !db.isOpen()) {
                AdvistaLog.eLong("ADVISTA", "Database is not available for insert");
                return;
            }
            ContentValues values = buildValues(date, sposId, type);
            db.insert("optimize_table", null, values);
        } catch (SQLiteDatabaseLockedException ignored) {
        } catch (Exception e) {
            ErrorReporter.report("OptimizeDatabase", e);
        }
    }

    /**
     * These column names must match the ones parseRecords reads back.
     */
    public static ContentValues buildValues(long date, String sposId, int type) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("sposId", sposId);
        values.put("type", type);
        return values;
    }

    /**
     * Both bounds are inclusive and are bound as text arguments. Rows come back newest first, and
     * an unavailable database or an error gives an empty list.
     */
    public final ArrayList<OptimizeRecord> queryRange(long startTime, long endTime) {
        ArrayList<OptimizeRecord> records = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDatabase();
            if (db == null || !db.isOpen()) {
                return records;
            }
            String query = "SELECT * FROM optimize_table WHERE date >= ? AND date <= ? ORDER BY date DESC";
            cursor = db.rawQuery(query, new String[]{String.valueOf(startTime), String.valueOf(endTime)});
            records = parseRecords(cursor);
        } catch (Exception e) {
            ErrorReporter.report("OptimizeDatabase", e);
        } finally {
            closeCursor(cursor);
        }
        return records;
    }

    public final OptimizeRecord queryLatest(String sposId) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDatabase();
            if (db == null || !db.isOpen()) {
                return null;
            }
            // ORDER BY and LIMIT are part of the selection, so at most the newest row for this
            // sposId is returned. Null means there is no such row or the query failed.
            String selection = "sposId = ? ORDER BY date DESC LIMIT 1";
            cursor = db.rawQuery("SELECT * FROM optimize_table WHERE " + selection, new String[]{sposId});
            ArrayList<OptimizeRecord> records = parseRecords(cursor);
            return records.isEmpty() ? null : records.get(0);
        } catch (Exception e) {
            ErrorReporter.report("OptimizeDatabase", e);
            return null;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Walks the cursor from its current position, which is before the first row for a fresh query.
     * A null or empty cursor gives an empty list, and an error partway through keeps the records
     * parsed so far.
     */
    public static ArrayList<OptimizeRecord> parseRecords(Cursor cursor) {
        ArrayList<OptimizeRecord> records = new ArrayList<>();
        if (cursor == null || cursor.getCount() <= 0) {
            return records;
        }
        try {
            while (cursor.moveToNext()) {
                OptimizeRecord record = new OptimizeRecord();
                int index = cursor.getColumnIndex("_id");
                long id = cursor.getLong(index);
                index = cursor.getColumnIndex("date");
                record.timestamp = cursor.getLong(index);
                index = cursor.getColumnIndex("sposId");
                String sposId = cursor.getString(index);
                index = cursor.getColumnIndex("type");
                int type = cursor.getInt(index);
                records.add(record);
            }
        } catch (Exception e) {
            ErrorReporter.report("OptimizeDatabase", e);
        }
        return records;
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                ErrorReporter.report("OptimizeDatabase", e);
            }
        }
    }

    /**
     * Example: at 15:20 local time, start is today at 00:00:00.000 and end is 23:59:59.999, both
     * in the default time zone. On an exception, the pair is {0, 0}.
     */
    public static long[] getTodayRange() {
        long todayStart, todayEnd;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            todayStart = calendar.getTimeInMillis();

            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            todayEnd = calendar.getTimeInMillis();
            return new long[]{todayStart, todayEnd};
        }catch (Exception e)
        {
            ErrorReporter.report("OptimizeDatabase", e);
        }
        return new long[]{0, 0};
    }

    /**
     * 删除三天前的过期数据
     */
    public final void deleteExpired() {
        try {
            SQLiteDatabase db = getDatabase();
            if (db == null || !db.isOpen()) return;
            Calendar threeDaysAgo = Calendar.getInstance();
            // The cutoff is the current time of day three calendar days back; rows dated earlier
            // are deleted. A locked database skips the cleanup without a report.
            threeDaysAgo.add(Calendar.DAY_OF_MONTH, -3);
            String whereClause = "date < ?";
            String[] whereArgs = {String.valueOf(threeDaysAgo.getTimeInMillis())};
            db.delete("optimize_table", whereClause, whereArgs);
        } catch (SQLiteDatabaseLockedException ignored) {
        } catch (Exception e) {
            ErrorReporter.report("OptimizeDatabase", e);
        }
    }
}
