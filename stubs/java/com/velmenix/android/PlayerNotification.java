// Stand-in for the bundled player SDK's notification (com.velmenix.android; the SDK's core classes
// are not in the tree): what a player hands its observers, a name and optional data.
package com.velmenix.android;

public class PlayerNotification {
    private final String name;
    private final Object data;

    public PlayerNotification(String name) {
        this(name, null);
    }

    public PlayerNotification(String name, Object data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public Object getData() {
        return data;
    }

    /** The notification's name, or "unknown" for anything else (a null included). */
    public static String getNameOrUnknown(Object notification) {
        return notification instanceof PlayerNotification ? ((PlayerNotification) notification).getName() : "unknown";
    }
}
