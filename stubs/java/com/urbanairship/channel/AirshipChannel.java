// Stand-in for Urban Airship's AirshipChannel (the Airship SDK is not served): keeps the channel's
// tag set, changed through a TagEditor, and the tag-registration flag; nothing is sent to a server,
// so a registration update has nothing to do.
package com.urbanairship.channel;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AirshipChannel {
    private final Set<String> tags = new LinkedHashSet<>();
    private boolean channelTagRegistrationEnabled = true;

    public Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    public void setChannelTagRegistrationEnabled(boolean enabled) {
        this.channelTagRegistrationEnabled = enabled;
    }

    public void updateRegistration() {
        // No server here: the tags are already held above.
    }

    void applyTagChanges(Set<String> tagsToAdd, Set<String> tagsToRemove) {
        tags.removeAll(tagsToRemove);
        tags.addAll(tagsToAdd);
    }
}
