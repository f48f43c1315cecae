// Plain stand-in for a library log handler not identified here: publish keeps the records it is given.
package toolkit;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;

public class LogHandler {
    public final List<LogRecord> records = new ArrayList<>();

    public static void publish(LogHandler handler, LogRecord record) {
        handler.records.add(record);
    }
}
