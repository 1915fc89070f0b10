// Stand-in for Urban Airship's TagEditor (the Airship SDK is not served): collects tags to add and
// remove, and apply() changes the channel's tag set.
package com.urbanairship.channel;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagEditor {
    private final AirshipChannel channel;
    private final Set<String> tagsToAdd = new LinkedHashSet<>();
    private final Set<String> tagsToRemove = new LinkedHashSet<>();

    TagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    public TagEditor addTags(Set<String> tags) {
        tagsToRemove.removeAll(tags);
        tagsToAdd.addAll(tags);
        return this;
    }

    public TagEditor removeTags(Set<String> tags) {
        tagsToAdd.removeAll(tags);
        tagsToRemove.addAll(tags);
        return this;
    }

    public void apply() {
        channel.applyTagChanges(tagsToAdd, tagsToRemove);
    }
}
