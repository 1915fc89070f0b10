// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (the real one needs an initialised
// FirebaseApp with a project's options and fetches its settings from a server at start, which
// cannot run here): keeps the collection switch and the exceptions and log messages recorded
// while it is on; nothing is sent.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;
    private final List<Throwable> recorded = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private final Map<String, String> customKeys = new HashMap<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public synchronized void recordException(Throwable throwable) {
        if (collectionEnabled) {
            recorded.add(throwable);
        }
    }

    /**
     * Keeps the message for the next crash report while collection is on.
     */
    public synchronized void log(String message) {
        if (collectionEnabled) {
            logs.add(message);
        }
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recorded);
    }

    /**
     * Keeps the key's latest value for the next crash report.
     */
    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
