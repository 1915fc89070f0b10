/*
 * Output contract with one method per LogLevel, each taking a tag and a message.
 */
package app.logging;

public interface Logger {
    void verbose(String tag, String message);

    void debug(String tag, String message);

    void error(String tag, String message);

    void info(String tag, String message);

    void warning(String tag, String message);
}
