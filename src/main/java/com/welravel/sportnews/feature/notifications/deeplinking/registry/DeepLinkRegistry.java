/*
 * Indexes DeepLinkEntry objects by tag and by id in two HashMaps. A later entry with the same tag
 * or id replaces the earlier one in that map.
 */
package com.welravel.sportnews.feature.notifications.deeplinking.registry;

import java.util.HashMap;

public class DeepLinkRegistry {

    private HashMap<String, DeepLinkEntry> byTag = new HashMap<>();
    private HashMap<Integer, DeepLinkEntry> byId = new HashMap<>();

    public void register(DeepLinkEntry deepLink) {
        byTag.put(deepLink.getTag(), deepLink);
        byId.put(deepLink.getId(), deepLink);
    }

    public DeepLinkEntry find(String tag) {
        // Returns null when no entry was registered under the tag.
        return byTag.get(tag);
    }
}
