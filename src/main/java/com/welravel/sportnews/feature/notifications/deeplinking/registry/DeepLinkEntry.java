/*
 * Read-only value pairing a string tag with an int id and an int type. There are no setters, so
 * fields are fixed at construction. It is Serializable, and DeepLinkRegistry indexes it by tag and
 * by id.
 */
package com.welravel.sportnews.feature.notifications.deeplinking.registry;

import java.io.Serializable;

public class DeepLinkEntry implements Serializable {

    private String tag;
    private int id;
    private int type;

    public DeepLinkEntry(String tag, int id, int type) {
        this.tag = tag;
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }
}
