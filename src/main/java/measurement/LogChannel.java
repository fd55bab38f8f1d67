package measurement;

import android.util.Log;

/**
 * One level of a measurement logger: writes a message, followed by up to three arguments, to
 * android.util.Log under the logger's tag. A monitored channel marks messages that are also meant
 * for the monitoring log.
 */
public class LogChannel {
    public final String tag;
    public final int priority;
    public final boolean monitored;

    public LogChannel(String tag, int priority, boolean monitored) {
        this.tag = tag;
        this.priority = priority;
        this.monitored = monitored;
    }

    public void log(String message) {
        write(message);
    }

    public void logWithArg(String message, Object arg) {
        write(message, arg);
    }

    public void logWithTwoArgs(String message, Object arg1, Object arg2) {
        write(message, arg1, arg2);
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        write(message, arg1, arg2, arg3);
    }

    private void write(String message, Object... args) {
        // Message "Size" with args 3 and 4 logs "Size: 3, 4"; a null message logs as empty text.
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        String separator = ": ";
        for (Object arg : args) {
            text.append(separator).append(arg);
            // After the first argument the separator changes from ": " to ", ".
            separator = ", ";
        }
        Log.println(priority, tag, text.toString());
    }
}
