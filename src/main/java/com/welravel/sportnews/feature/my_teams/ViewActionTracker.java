/*
 * Tracking contract: records a view or a named event for a project, with pause and resume
 * lifecycle hooks.
 */
package com.welravel.sportnews.feature.my_teams;

import android.content.Context;
import android.view.View;

public interface ViewActionTracker {
    void trackView(Context context, View view, String project);
    void trackEvent(Context context, View view, String project, String event);
    void onPause();
    void onResume();
}
