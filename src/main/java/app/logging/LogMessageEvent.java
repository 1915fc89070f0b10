/*
 * Bus message describing one log line. The level is kept in a field, while source and message are
 * stored as named values in the ValueMessage base through getValue and setValue. The static
 * helpers build an event, join source and method name as "source::method", and post it at once;
 * sticky posting is refused.
 */
package app.logging;

import app.bus.core.ValueMessage;

public class LogMessageEvent extends ValueMessage {

    private LogLevel level;

    public LogMessageEvent() {
    }

    public static void publish(LogLevel level, String source, String methodName, String message) {
        LogMessageEvent event = new LogMessageEvent(level, source, methodName, message);
        event.post();
    }

    /**
     * The args are applied with String.format before the event is built, so a malformed format
     * string throws here in the caller, not in the subscriber.
     */
    public static void publishFormatted(LogLevel level, String source, String methodName, String formatMessage, Object... args) {
        String message = String.format(formatMessage, args);
        LogMessageEvent event = new LogMessageEvent(level, source, methodName, message);
        event.post();
    }

    public String getMessage() {
        return super.getValue("message");
    }

    public LogLevel getLevel() {
        return this.level;
    }

    public String getSource() {
        return super.getValue("source");
    }

    public void setMessage(String message) {
        super.setValue("message", message);
    }

    public void setLevel(LogLevel level) {
        this.level = level;
    }

    public void setSource(String source) {
        super.setValue("source", source);
    }

    /**
     * Always throws, so a log event can never be kept as a sticky event.
     */
    @Override
    public void postSticky() {
        throw new UnsupportedOperationException("Log Messages can't be sticky");
    }

    /**
     * Sets all three parts through the setters, so source and message end up in the base class's
     * value store, where the getters read them.
     */
    public LogMessageEvent(LogLevel level, String source, String message) {
        this();
        setLevel(level);
        setSource(source);
        setMessage(message);
    }

    /**
     * The method name is folded into the source: ("HistoryManager", "executeHistory") gives the
     * source "HistoryManager::executeHistory".
     */
    public LogMessageEvent(LogLevel level, String source, String methodName, String message) {
        this(level, String.format("%s::%s", source, methodName), message);
    }
}
