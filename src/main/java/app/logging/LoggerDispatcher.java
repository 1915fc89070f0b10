/*
 * Package-private front for a Logger. Each level method formats the message with String.format
 * only when extra args are passed. It then forwards to the logger returned by getLogger, which
 * creates a DefaultTagLogger on first use if none was supplied.
 */
package app.logging;

class LoggerDispatcher {
    private Logger logger;

    LoggerDispatcher(Logger logger) {
        this.logger = logger;
    }

    /**
     * With no args the message is forwarded verbatim, so '%' characters in it are never read as
     * format specifiers.
     */
    void debug(String source, String message, Object... args) {
        if (args.length != 0) {
            message = String.format(message, args);
        }

        getLogger().debug(source, message);
    }

    void error(String source, String message, Object... args) {
        if (args.length != 0) {
            message = String.format(message, args);
        }

        getLogger().error(source, message);
    }

    /**
     * Synchronized so that concurrent first calls create only one default logger; every later call
     * returns that same instance.
     */
    synchronized Logger getLogger() {
        if (this.logger == null) {
            this.logger = new DefaultTagLogger();
        }

        return logger;
    }

    void info(String source, String message, Object... args) {
        if (args.length != 0) {
            message = String.format(message, args);
        }
        getLogger().info(source, message);
    }

    void verbose(String source, String message, Object... args) {
        if (args.length != 0) {
            message = String.format(message, args);
        }
        getLogger().verbose(source, message);
    }

    void warning(String source, String message, Object... args) {
        if (args.length != 0) {
            message = String.format(message, args);
        }
        getLogger().warning(source, message);
    }
}
