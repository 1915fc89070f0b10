/*
 * Holds the two fixed action-file names that DownloadManager upgrades during its one-time
 * initialization.
 */
package com.velmenix.android.offline;

public class ActionNames {

    final String actionsFileName;
    final String trackedActionsFileName;

    ActionNames() {
        actionsFileName = "actions";
        trackedActionsFileName = "tracked_actions";
    }

}
