/*
 * Object wrapper around the SDK's static Tracker class that keeps the Android Context needed for
 * setup and view tracking, so Tracker2 can use an injectable instance.
 */
package app.tracking;

import android.content.Context;

import com.chartbeat.androidsdk.Tracker;

import java.util.Collection;

public class TrackerAdapter {
    /**
     * Only initTracker and sendView pass this on; every other method leaves it out.
     */
    private Context context;

    public TrackerAdapter(Context context) {
        this.context = context;
    }

    public void setAppReferrer(String referrer) {
        Tracker.setAppReferrer(referrer);
    }

    /**
     * Single-value setters call the same plural SDK methods as the collection setters:
     * setAuthor(a) calls Tracker.setAuthors(a), and section and zone follow the same pattern.
     */
    public void setAuthor(String author) {
        Tracker.setAuthors(author);
    }

    public void setAuthors(Collection<String> authors) {
        Tracker.setAuthors(authors);
    }

    public void setPosition(int posX, int posY, int width, int height) {
        Tracker.setPosition(posX, posY, width, height);
    }

    public void setSection(String section) {
        Tracker.setSections(section);
    }

    public void setSections(Collection<String> sections) {
        Tracker.setSections(sections);
    }

    public void setViewLoadTime(float viewLoadTime) {
        Tracker.setViewLoadTime(viewLoadTime);
    }

    public void setZone(String zone) {
        Tracker.setZones(zone);
    }

    public void setZones(Collection<String> zones) {
        Tracker.setZones(zones);
    }

    /**
     * Tracker2.startTracking calls this before registering on the bus, so handlers reach the SDK
     * only after setup.
     */
    public void initTracker(String trackerId, String domain) {
        Tracker.setupTracker(trackerId, domain, context);
    }

    public void sendView(String contentId, String domain) {
        Tracker.trackView(context, contentId, domain);
    }

    public void notifyInteraction() {
        Tracker.userInteracted();
    }

    public void notifyViewLeft(String viewId) {
        Tracker.userLeftView(viewId);
    }

    public void notifyTyping() {
        Tracker.userTyped();
    }

}
