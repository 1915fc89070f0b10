/*
 * Reads one VAST Companion element. After checking the tag, it reads the size, id and slot
 * attributes, then scans the direct children and collects tracking event URLs into a map. Parsing
 * happens in the constructor, and the tracking map is the only per-instance state the parse keeps.
 */
package com.velmenix.android.ads.vast;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.velmenix.android.collection.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class CompanionCreative {
    private final static String TAG = "b";
    /**
     * Maps each tracking event name to its set of URLs, so a URL repeated for one event is stored
     * once.
     */
    private Map<String, Set<String>> trackingEvents = new HashMap<String, Set<String>>();

    public CompanionCreative(Element elem) {
        parseCompanion(elem);
    }

    public void parseCompanion(Element elem) {
        // A null element or a different tag logs an error and leaves the tracking map empty.
        if (elem == null || !"Companion".equals(elem.getTagName())) {
            Logger.error(TAG, "invalid element");
            return;
        }

        String id = elem.getAttribute("id");
        String apiFramworkStr = elem.getAttribute("apiFramework");
        int width = VastUtils.getIntAttribute(elem, "width", 0);
        int height = VastUtils.getIntAttribute(elem, "height", 0);
        int maxWidth = VastUtils.getIntAttribute(elem, "assetWidth", 0);
        int maxHeight = VastUtils.getIntAttribute(elem, "assetHeight", 0);

        int minWidth = VastUtils.getIntAttribute(elem, "expandedWidth", 0);
        int minHeight = VastUtils.getIntAttribute(elem, "expandedHeight", 0);

        String adSlotId = elem.getAttribute("adSlotId");

        // Only element children are inspected; text and comment nodes between tags are skipped,
        // and unknown tags match no branch.
        for (Node ch = elem.getFirstChild(); ch != null; ch = ch.getNextSibling()) {
            if (!(ch instanceof Element)) {
                continue;
            }

            Element e = (Element) ch;
            String name = e.getTagName();

            if ("CreativeExtensions".equals(name)) {
                //do nothing.
            } else if ("AdParameters".equals(name)) {
                String adParamters = e.getTextContent();
            } else if ("CompanionClickThrough".equals(name)) {
                String clicthTrough = e.getTextContent().trim();
            } else if ("TrackingEvents".equals(name)) {
                // The instance's own map is handed over to be filled, so the tracking URLs end up
                // on this creative.
                VastUtils.parseTrackingEvents(e, this.trackingEvents);
            } else if ("StaticResource".equals(name)) {
                String creativeType = e.getAttribute("creativeType");
                Resource.ResourceType creativeStorage = Resource.ResourceType.Static;
                String content = e.getTextContent().trim();
            } else if ("IFrameResource".equals(name)) {
                Resource.ResourceType creativeStorage = Resource.ResourceType.IFrame;
                String content = e.getTextContent().trim();
            } else if ("HTMLResource".equals(name)) {
                Resource.ResourceType creativeStorage = Resource.ResourceType.HTML;
                String content = e.getTextContent().trim();
            } else if ("AltText".equals(name)) {
                String altText = e.getTextContent();
            }
        }
    }
}
