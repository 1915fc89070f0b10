/*
 * Builds PlayerNotification objects keyed by string names for player subclasses. A state change is
 * logged, and both states are packed into a map.
 */
package com.velmenix.android.player;

import com.velmenix.android.PlayerController;
import com.velmenix.android.PlayerNotification;
import com.velmenix.android.collection.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Container for creating internal player events on behalf of sub-classes.
 * 
 */
public class PlayerEvents {
    private static final String TAG = "l";

    public final static PlayerNotification desiredStateChangedEvent() {
        // This notification carries null content, so consumers must not expect a map here.
        return new PlayerNotification("desiredStateChanged", null);
    }

    public final static PlayerNotification stateChangedEvent(PlayerController.State oldState, PlayerController.State newState) {
        Logger.logDebug(TAG, "player set state " + newState + ", old state was " + oldState);
        // A fresh map on each call means that no two notifications share content.
        Map<String, Object> content = new HashMap<String, Object>();
        content.put("oldState", oldState);
        content.put("newState", newState);
        return new PlayerNotification("stateChanged", content);
    }
}
