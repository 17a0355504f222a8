package common;

/** One log line read back from the log store: its row id and its decrypted text. */
public class LogRecord {
    public final int id;
    public final String content;

    public LogRecord(int id, String content) {
        this.id = id;
        this.content = content;
    }
}
