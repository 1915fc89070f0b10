/*
 * Severity levels carried by LogMessageEvent; LogEventSubscriber maps each constant to the Logger
 * method of the same name.
 */
package app.logging;

public enum LogLevel {
    ERROR,
    WARNING,
    INFO,
    VERBOSE,
    DEBUG
}
