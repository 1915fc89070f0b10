/*
 * Models one node of a navigation tree read from JSON by Gson. Each node holds a title, a type,
 * links and child items, plus two string maps: free-form attributes and analytics values. Some
 * properties, such as the image URL and the advert settings, live as keys in the attributes map
 * rather than as fields. The parent reference is transient and must be set after loading, and
 * getCombinedAnalytics walks that chain up toward the root. The setters shown for title, type,
 * links, items, tag, priority, selection, image and adverts post a NavigationElementUpdatedMessage
 * naming the changed field; setId, setParent, setAttributes, putAttribute and setCombinedAnalytics
 * post nothing.
 */
package com.welravel.digitalcontentsdk.navigation.data.navigation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a single node in a navigation hierarchy of elements.
 */
@SuppressWarnings("unused")
public class NavigationElement implements Serializable {

    /**
     * Field names carried by update messages; the advert and image names also serve as attribute
     * map keys, and the link names as JSON names.
     */
    private static final String ADVERT_DISPLAY = "advertDisplay";
    private static final String ADVERT_URL = "advertURL";
    private static final String IMAGE_URL = "imageUrl";
    private static final String LINK = "link";
    private static final String LINKS = "links";
    private static final String PRIORITY = "priority";
    private static final String SELECTED = "selected";
    private static final String TAG = "tag";
    private static final String TITLE = "title";
    private static final String TYPE = "type";
    private static final String ITEMS = "items";

    private int id;
    private String priority;
    private String title;
    private String type;
    /**
     * JSON may supply this as either "link" or "url"; likewise "links" or "urls" below, and
     * "attributes" or "additional" for the attributes map.
     */
    @SerializedName(value = LINK, alternate = "url")
    private String link;
    @SerializedName(value = LINKS, alternate = "urls")
    private String[] links;
    private List<NavigationElement> items;
    /**
     * Transient, so neither Java serialization nor Gson fills it; it stays null until setParent is
     * called, and until then the node acts as a root for getCombinedAnalytics.
     */
    private transient NavigationElement parent;
    private boolean selected;
    private String tag;

    /**
     * Starts as an empty map so the attribute getters can call containsKey without a null check;
     * setAttributes refuses null to keep it that way.
     */
    @SerializedName(value = "attributes", alternate = "additional")
    private Map<String, String> attributes = new HashMap<>();
    private Map<String, String> analytics = new HashMap<>();

    /**
     * Searches only descendants and never compares this node's own id. Every direct child is
     * checked before any recursion, so a direct child wins over a deeper match under an earlier
     * sibling. The deep pass then recurses depth-first through each child in list order. Returns
     * null when items is null or nothing matches.
     */
    public NavigationElement findItemById(int id, boolean deepSearch) {
        if (items == null) {
            return null;
        }

        // First shallow search
        for (NavigationElement navigationElement : items) {
            if (navigationElement.getId() == id) {
                return navigationElement;
            }
        }

        // Shallow search failed, so search the children if requested
        if (deepSearch) {
            for (NavigationElement navigationElement : items) {
                NavigationElement item = navigationElement.findItemById(id, deepSearch);
                if (item != null) {
                    return item;
                }
            }
        }


        return null;
    }

    public String getAdvertDisplay() {
        // Null comes back both when the key is absent and when it is mapped to null.
        if (attributes.containsKey(ADVERT_DISPLAY)) {
            return attributes.get(ADVERT_DISPLAY);
        }
        return null;
    }

    public String getAdvertisingUrl() {
        if (attributes.containsKey(ADVERT_URL)) {
            return attributes.get(ADVERT_URL);
        }
        return null;
    }

    public Map<String, String> getAnalytics() {
        return analytics;
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * Builds a fresh map on every call, so changing the result never alters any node's stored
     * analytics.
     */
    public Map<String, String> getCombinedAnalytics() {
        Map<String, String> anUrl;

        // The root copies its own map, and that copy is what every descendant level adds to.
        if (parent == null) {
            anUrl = new HashMap<>(analytics);
        } else {
            // Ancestors' entries are added first and this node's entries overwrite them, so the
            // nearest definition of a key wins: parent {a=1, b=2} and child {b=3} give {a=1, b=3}.
            anUrl = getParent().getCombinedAnalytics();
            anUrl.putAll(analytics);
        }
        return anUrl;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        if (attributes.containsKey(IMAGE_URL)) {
            return attributes.get(IMAGE_URL);
        }
        return null;
    }

    public List<NavigationElement> getItems() {
        return items;
    }

    /**
     * Prefers the single link, then the first entry of links, and returns an empty string rather
     * than null when neither is set.
     */
    public String getLink() {
        if (link != null) {
            return link;
        }

        if (links != null && links.length > 0) {
            return links[0];
        }

        return "";
    }

    public String[] getLinks() {
        // Returns the stored array itself when it has entries; otherwise wraps link in a new
        // one-element array, whose entry is null when link is unset.
        return links != null && links.length > 0 ? links : new String[]{ link };
    }

    public NavigationElement getParent() {
        return parent;
    }

    public String getPriority() {
        return priority;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * The device rule string is used directly as an attribute key. Boolean.parseBoolean gives true
     * only for "true" in any letter case, so a missing key or any other value gives false.
     */
    public boolean isInitialView(String deviceRule) {
        if (attributes.containsKey(deviceRule)) {
            return Boolean.parseBoolean(attributes.get(deviceRule));
        }

        return false;
    }

    public boolean isSelected() {
        return selected;
    }

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAdvertDisplay(String advertDisplay) {
        this.attributes.put(ADVERT_DISPLAY, advertDisplay);
        // The value is stored before the message is posted, so listeners that read the element see
        // the new value; every posting setter below follows this order.
        NavigationElementUpdatedMessage.postMessage(this, ADVERT_DISPLAY);
    }

    public void setAdvertisingUrl(String advertisingUrl) {
        this.attributes.put(ADVERT_URL, advertisingUrl);
        NavigationElementUpdatedMessage.postMessage(this, ADVERT_URL);
    }

    public void setAttributes(Map<String, String> attributes) {
        // Refusing null keeps the attributes map non-null for the getters that dereference it; no
        // update message is posted here.
        if (attributes == null) {
            throw new IllegalArgumentException("attributes cannot be null");
        }
        this.attributes = attributes;
    }

    public void setCombinedAnalytics(Map<String, String> analytics) {
        this.analytics = analytics;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.attributes.put(IMAGE_URL, imageUrl);
        NavigationElementUpdatedMessage.postMessage(this, IMAGE_URL);
    }

    public void setItems(List<NavigationElement> items) {
        this.items = items;
        // The new children's parent references are not set here; callers that need
        // getCombinedAnalytics on them must call setParent on each.
        NavigationElementUpdatedMessage.postMessage(this, ITEMS);
    }

    public void setLink(String link) {
        this.link = link;
        NavigationElementUpdatedMessage.postMessage(this, LINK);
    }

    public void setLinks(String[] links) {
        this.links = links;
        NavigationElementUpdatedMessage.postMessage(this, LINKS);
    }

    public void setParent(NavigationElement parent) {
        this.parent = parent;
    }

    public void setPriority(String priority) {
        this.priority = priority;
        NavigationElementUpdatedMessage.postMessage(this, PRIORITY);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        NavigationElementUpdatedMessage.postMessage(this, SELECTED);
    }

    public void setTag(String newTag) {
        this.tag = newTag;
        NavigationElementUpdatedMessage.postMessage(this, TAG);
    }

    public void setTitle(String title) {
        this.title = title;
        NavigationElementUpdatedMessage.postMessage(this, TITLE);
    }

    public void setType(String type) {
        this.type = type;
        NavigationElementUpdatedMessage.postMessage(this, TYPE);
    }

    @Override
    public String toString() {
        // The image URL is read from attributes; analytics, attributes, priority and children are
        // not included.
        return "NavigationElement{"  +
                "id=" + id                       +
                ", title='" + title              + '\'' +
                ", type='" + type                + '\'' +
                ", link='" + link                + '\'' +
                ", links=" + Arrays.toString(links) +
                ", imageUrl='" + getImageUrl()   + '\'' +
                ", selected=" + selected         +
                ", tag=" + tag                   +
                '}';
    }
}
