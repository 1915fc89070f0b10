/*
 * Turns a VAST Icon element into a positioned, timed icon. The constructor parses only when given
 * an Icon tag, reading size, placement, duration and offset from attributes. It then walks the
 * child elements for the display resource and for the view and click tracking URLs, with click
 * tracking read from a nested IconClicks block by a helper. A null or non-Icon element leaves
 * every field at its default, including a null resource.
 */
package com.velmenix.android.ads.vast;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class VastIcon {
    private int height = 0;
    private int width = 0;
    private int xPosition = 0;
    private int yPosition = 0;
    private double duration = 0;
    private double offset = 0;
    private Resource resource;
    private Set<String> clickTrackings = new HashSet<String>();
    private Set<String> viewTrackings = new HashSet<String>();

    VastIcon(Element elem) {
        if (elem != null && elem.getTagName().equals("Icon")) parseIcon(elem);
    }

    /**
     * Reads the children of an IconClicks element and adds each IconClickTracking URL to
     * clickTrackings; text that is empty after trimming is dropped.
     */
    private void parseIconClicks(Element elem) {
        for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (!(child instanceof Element)) continue;
            Element e = (Element) child;
            String tag = e.getTagName();
            if (tag.equals("IconClickThrough")) {
                String clickThrough = e.getTextContent().trim();
            } else if (tag.equals("IconClickTracking")) {
                String clickTrackingUrl = e.getTextContent().trim();
                if (clickTrackingUrl != null && clickTrackingUrl.length() > 0) {
                    clickTrackings.add(clickTrackingUrl);
                }
            }
        }
    }

    private void parseIcon(Element elem) {
        String groupBy = elem.getAttribute("program");
        this.width = VastUtils.getIntAttribute(elem, "width", 0);
        this.height = VastUtils.getIntAttribute(elem, "height", 0);
        String expectedXposition = elem.getAttribute("xPosition");
        // Integer.MAX_VALUE stands for the right or bottom edge
        if ("left".equals(expectedXposition)) {
            this.xPosition = 0;
        } else if ("right".equals(expectedXposition)) {
            this.xPosition = Integer.MAX_VALUE;
        } else {
            // an int
            this.xPosition = VastUtils.getIntAttribute(elem, "xPosition", 0);
        }
        String expectedYposition = elem.getAttribute("yPosition");
        // Mirrors the x rule: "top" gives 0, "bottom" gives Integer.MAX_VALUE, and any other value
        // goes to VastUtils.getIntAttribute with 0 as the default.
        if ("top".equals(expectedYposition)) {
            this.yPosition = 0;
        } else if ("bottom".equals(expectedYposition)) {
            this.yPosition = Integer.MAX_VALUE;
        } else {
            this.yPosition = VastUtils.getIntAttribute(elem, "yPosition", 0);
        }
        // Duration and offset both fall back to the default 0 passed to VastUtils.parseDouble.
        this.duration = VastUtils.parseDouble(elem.getAttribute("duration"), 0);
        this.offset = VastUtils.parseDouble(elem.getAttribute("offset"), 0);
        String apiFramework = elem.getAttribute("apiFramework");

        // Each resource tag overwrites the previous one, so when several appear the last in
        // document order is kept; only StaticResource carries a creativeType.
        for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (!(child instanceof Element)) continue;
            Element e = (Element) child;
            String tag = e.getTagName();
            if (tag.equals("StaticResource")) {
                String creativeType = e.getAttribute("creativeType");
                this.resource = new Resource(Resource.ResourceType.Static, creativeType, e.getTextContent().trim());
            } else if (tag.equals("IFrameResource")) {
                this.resource = new Resource(Resource.ResourceType.IFrame, null, e.getTextContent().trim());
            } else if (tag.equals("HTMLResource")) {
                this.resource = new Resource(Resource.ResourceType.HTML, null, e.getTextContent().trim());
            } else if (tag.equals("IconViewTracking")) {
                // Like click tracking, view tracking URLs are trimmed and skipped when empty, and
                // the set drops duplicates.
                String iconViewTrackingUrl = e.getTextContent().trim();
                if (iconViewTrackingUrl != null && iconViewTrackingUrl.length() > 0) {
                    this.viewTrackings.add(iconViewTrackingUrl);
                }
            } else if (tag.equals("IconClicks")) {
                this.parseIconClicks(e);
            }
        }
    }

    public double getDuration() {
        return this.duration;
    }

    public int getHeight() {
        return this.height;
    }

    public double getOffset() {
        return this.offset;
    }

    public Resource getResource() {
        return this.resource;
    }

    /**
     * Returns the field itself rather than a copy, so changes made by a caller show up in this
     * icon.
     */
    public Set<String> getViewTrackings() {
        return this.viewTrackings;
    }

    public int getWidth() {
        return this.width;
    }

    public int getXPosition() {
        return this.xPosition;
    }

    public int getYPosition() {
        return this.yPosition;
    }
}
