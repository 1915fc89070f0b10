/*
 * Logger implementation whose five level methods each pass the incoming tag through tagOrDefault,
 * so a null tag is replaced by a fixed fallback and a non-null tag is kept.
 */
package app.logging;

public class DefaultTagLogger implements Logger {
    @Override
    public void verbose(String tag, String message) {
        tag = tagOrDefault(tag);
    }

    @Override
    public void debug(String tag, String message) {
        tag = tagOrDefault(tag);
    }

    @Override
    public void error(String tag, String message) {
        tag = tagOrDefault(tag);
    }

    @Override
    public void info(String tag, String message) {
        tag = tagOrDefault(tag);
    }

    @Override
    public void warning(String tag, String message) {
        tag = tagOrDefault(tag);
    }

    /**
     * A non-null tag is returned unchanged, while tagOrDefault(null) yields "Example_Logger".
     */
    private String tagOrDefault(String tag) {
        return tag == null ? "Example_Logger" : tag;
    }
}
