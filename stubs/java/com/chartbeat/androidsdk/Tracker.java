// Stand-in for the Chartbeat SDK's Tracker (not served): keeps the account, the current view and
// its sections, authors, zones, position and load time, and counts the engagement calls, as the
// SDK would before its pings; nothing goes to a server.
package com.chartbeat.androidsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Every field is static, so one view and its lists are shared by all callers, each method holding
 * the class lock; the Context arguments of setupTracker and trackView are ignored, unlike the SDK,
 * which uses the context to start its tracking. Getters let the app's code read back what it set,
 * and userLeftView clears the current view only when the id it gets matches it.
 */
public final class Tracker {
    private static String accountId;
    private static String domain;
    private static String viewId;
    private static String viewTitle;
    private static String appReferrer;
    private static List<String> authors = Collections.emptyList();
    private static List<String> sections = Collections.emptyList();
    private static List<String> zones = Collections.emptyList();
    private static int[] position = new int[4];
    private static float viewLoadTime;
    private static int interactions;
    private static int typings;
    private static final List<String> viewsLeft = new ArrayList<>();

    private Tracker() {
    }

    public static synchronized void setupTracker(String accountId, String domain, Context context) {
        Tracker.accountId = accountId;
        Tracker.domain = domain;
    }

    /**
     * A new view starts with no sections, authors or zones of its own.
     */
    public static synchronized void trackView(Context context, String viewId, String viewTitle) {
        Tracker.viewId = viewId;
        Tracker.viewTitle = viewTitle;
        authors = Collections.emptyList();
        sections = Collections.emptyList();
        zones = Collections.emptyList();
    }

    public static synchronized void setAppReferrer(String appReferrer) {
        Tracker.appReferrer = appReferrer;
    }

    public static synchronized void setAuthors(String authors) {
        if (authors != null) Tracker.authors = split(authors);
    }

    public static synchronized void setAuthors(Collection<String> authors) {
        if (authors != null) Tracker.authors = list(authors);
    }

    public static synchronized void setSections(String sections) {
        if (sections != null) Tracker.sections = split(sections);
    }

    public static synchronized void setSections(Collection<String> sections) {
        if (sections != null) Tracker.sections = list(sections);
    }

    public static synchronized void setZones(String zones) {
        if (zones != null) Tracker.zones = split(zones);
    }

    public static synchronized void setZones(Collection<String> zones) {
        if (zones != null) Tracker.zones = list(zones);
    }

    public static synchronized void setPosition(int x, int y, int width, int height) {
        position = new int[]{x, y, width, height};
    }

    public static synchronized void setViewLoadTime(float viewLoadTime) {
        Tracker.viewLoadTime = viewLoadTime;
    }

    public static synchronized void userInteracted() {
        interactions++;
    }

    public static synchronized void userTyped() {
        typings++;
    }

    public static synchronized void userLeftView(String viewId) {
        viewsLeft.add(viewId);
        if (viewId != null && viewId.equals(Tracker.viewId)) {
            Tracker.viewId = null;
            Tracker.viewTitle = null;
        }
    }

    public static synchronized String getAccountId() {
        return accountId;
    }

    public static synchronized String getDomain() {
        return domain;
    }

    public static synchronized String getViewId() {
        return viewId;
    }

    public static synchronized String getViewTitle() {
        return viewTitle;
    }

    public static synchronized List<String> getSections() {
        return sections;
    }

    public static synchronized int getInteractions() {
        return interactions;
    }

    /**
     * A comma-separated list, as the SDK takes it; empty gives none. (A null value, from a field
     * the app left unset, changes nothing.)
     */
    private static List<String> split(String values) {
        if (values.isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(Arrays.asList(values.split(",")));
    }

    private static List<String> list(Collection<String> values) {
        return Collections.unmodifiableList(new ArrayList<>(values));
    }
}
