/*
 * Keeps a capped table of encrypted log entries. insertLog encrypts text with AES-GCM under a key
 * from DatabaseHelper and stores it with a timestamp. queryLogs decrypts the oldest twenty
 * entries, and deleteLog removes one entry by id. A lazily created singleton shares one helper and
 * caches the writable handle across calls. After each insert the table is trimmed toward 1000
 * rows, and storage errors are reported through ErrorReporter instead of thrown.
 */
package localdb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteFullException;

import com.zenvero.advista.database.DatabaseHelper;
import com.zenvero.advista.log.AdvistaLog;
import com.zenvero.advista.util.AESGCM;

import common.ErrorReporter;
import common.LogRecord;

import java.util.ArrayList;

public class LogDatabase {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile LogDatabase instance = null;
    public static final Object lock = new Object();
    public final DatabaseHelper databaseHelper;
    /**
     * Cached handle; getDatabase reopens it when it is null or closed.
     */
    public SQLiteDatabase sqliteDatabase;

    /**
     * Double-checked locking. The unlocked check avoids taking the lock once the instance exists,
     * and the locked check stops two threads that both saw null from building two instances.
     */
    public static LogDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LogDatabase(context);
                }
            }
        }
        return instance;
    }

    public LogDatabase(Context context) {
        Context applicationContext = context.getApplicationContext();
        DatabaseHelper helper = null;
        try {
            helper = DatabaseHelper.getInstance(applicationContext);
        } catch (Exception e) {
            ErrorReporter.report("LogDatabase", e);
        }
        // If the helper could not be created, this field stays null. getDatabase's call on it then
        // throws, the exception is reported, and the caller gets null.
        databaseHelper = helper;
    }

    /**
     * Returns the cached handle or a newly opened writable one. If opening fails, it returns the
     * field's previous value, which may be null or a closed handle.
     */
    public final SQLiteDatabase getDatabase() {
        try {
            if (sqliteDatabase == null || !sqliteDatabase.isOpen()) {
                sqliteDatabase = databaseHelper.getWritableDatabase();
            }
        } catch (Exception e) {
            ErrorReporter.report("LogDatabase", e);
        }
        return sqliteDatabase;
    }

    public final void insertLog(String content) {
        try {
            SQLiteDatabase db = getDatabase();
            if (db == null) {
                AdvistaLog.eLong("ADVISTA", "Failed to get writable database");
                return;
            }
            String secretKey;
            try {
                secretKey = DatabaseHelper.getSecretKey();
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                ErrorReporter.report("DatabaseHelper", e);
                // When the native key lookup is unavailable, the row is still written, encrypted
                // under this fallback key.
                secretKey = "";
            }
            //내용을 AES/GCM형식으로 암호화하여 데이터베이스에 보존한다.
            content = AESGCM.encrypt(secretKey, content);
            // Stores the current time in milliseconds as text, the encrypted content and an empty
            // device value. Bound arguments keep the content out of the SQL text.
            db.execSQL("insert into log_table(date,content,device)values(?,?,?)",
                    new String[]{System.currentTimeMillis() + "",
                            content,
                            ""
                    });
            // Runs after every successful insert, so one extra row is removed each time the count
            // passes 1000.
            trimLogs();
        } catch (SQLiteDatabaseLockedException ignored) {
        } catch (SQLiteFullException e) {
            // With a full disk, the 500 lowest-_id rows are deleted to free space. The entry that
            // failed is not written again.
            AdvistaLog.eLong("ADVISTA", "SQLiteFullException: disk full, trimming old logs");
            // 磁盘空间不足，清理旧数据
            try {
                SQLiteDatabase db = getDatabase();
                if (db != null) {
                    db.execSQL("delete from log_table where _id in (select _id from log_table order by _id asc limit 500)");
                }
            } catch (Exception ignore) {
            }
        } catch (Exception | UnsatisfiedLinkError e) {
            ErrorReporter.report("LogDatabase", e);
        }
    }

    /**
     * Returns at most the 20 lowest-_id rows, oldest first, with content decrypted; an empty list
     * means no rows or no database.
     */
    public final ArrayList<LogRecord> queryLogs() {
        ArrayList<LogRecord> records = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDatabase();
            if (db == null) {
                AdvistaLog.eLong("ADVISTA", "Failed to get writable database");
                return records;
            }
            cursor = db.rawQuery("select _id,date,content from log_table order by _id asc limit 20", null);
            while (cursor != null && cursor.moveToNext()) {
                // A row that fails to read or decrypt is reported and skipped, so the list can be
                // shorter than the rows read.
                try {
                    int index = cursor.getColumnIndex("_id");
                    int id = cursor.getInt(index);
                    index = cursor.getColumnIndex("date");
                    String date = cursor.getString(index);
                    index = cursor.getColumnIndex("content");
                    String content = cursor.getString(index);

                    // The key is fetched again for every row, with the same empty fallback that
                    // insertLog uses.
                    String secretKey;
                    try {
                        secretKey = DatabaseHelper.getSecretKey();
                    } catch (UnsatisfiedLinkError e) {
                        e.printStackTrace();
                        ErrorReporter.report("DatabaseHelper", e);
                        secretKey = "";
                    }
                    //对数据库中的数据进行解密操作
                    content = AESGCM.decrypt(secretKey, content);

                    records.add(new LogRecord(id, content));
                } catch (Exception | UnsatisfiedLinkError e) {
                    ErrorReporter.report("LogDatabase", e);
                }
            }
        } catch (Exception | UnsatisfiedLinkError e) {
            ErrorReporter.report("LogDatabase", e);
        } finally {
            // The cursor is closed on every path, including after an exception in the loop or in
            // the query.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    ErrorReporter.report("LogDatabase", e);
                }
            }
        }
        return records;
    }

    /**
     * 日志表超过指定行数时，删除最旧的记录，避免无限增长
     */
    public final void trimLogs() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDatabase();
            if (db == null || !db.isOpen()) return;

            // 查询总行数
            cursor = db.rawQuery("select count(*) from log_table", null);
            int count = 0;
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }

            // 计算需要删除的行数
            int excess = count - 1000;
            // Example: 1003 rows gives excess 3, so the three lowest-_id rows are deleted. At 1000
            // rows or fewer, nothing is deleted.
            if (excess <= 0) return;

            // 删除最旧的（ID 最小的）多余记录
            db.execSQL("delete from log_table where _id in (select _id from log_table order by _id asc limit " + excess + ")");
        } catch (SQLiteFullException e) {
            AdvistaLog.eLong("ADVISTA", "SQLiteFullException in trimToMaxRows: disk full");
        } catch (Exception | UnsatisfiedLinkError e) {
            ErrorReporter.report("LogDatabase", e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    ErrorReporter.report("LogDatabase", e);
                }
            }
        }
    }

    /**
     * Deletes the single row with this _id; an unknown id deletes nothing. If the database is
     * locked, the call is skipped without a report, so the row stays and can come back from
     * queryLogs.
     */
    public final void deleteLog(int id) {
        try {
            SQLiteDatabase db = getDatabase();
            if (db == null) {
                AdvistaLog.eLong("ADVISTA", "Failed to get writable database");
                return;
            }
            db.execSQL("delete from log_table where _id=?", new String[]{id + ""});
        } catch (SQLiteDatabaseLockedException ignored) {
        } catch (Exception | UnsatisfiedLinkError e) {
            ErrorReporter.report("LogDatabase", e);
        }
    }

}
