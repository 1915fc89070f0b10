/*
 * Declares an isExpired check that takes a long time value.
 */
package app.video.di;

public class TimeWindow {
    public boolean isExpired(long time) {
        throw null;
    }
}
