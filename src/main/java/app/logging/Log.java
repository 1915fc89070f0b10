/*
 * Static shortcut that wraps a tag and message in a DEBUG-level LogMessageEvent and posts it to
 * the bus.
 */
package app.logging;

public class Log {
    public static void debug(String tag, String message){
        LogMessageEvent event = new LogMessageEvent(LogLevel.DEBUG, tag, message);
        event.post();
    }
}
