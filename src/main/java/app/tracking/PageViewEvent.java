/*
 * Immutable page-view analytics message, assembled only through the nested Builder and read by
 * Tracker2.trackView. That handler pushes each getter's value into the tracker and then reposts
 * the event. Content id and domain are fixed when the builder is created, and the builder's
 * setters cover only position and section.
 */
package app.tracking;

import app.tracking.model.AnalyticsMessage;

import java.util.Collection;

public class PageViewEvent extends AnalyticsMessage {
    private final String contentId;
    private final String domain;
    private final String referrer;
    private final String author;
    private final Collection<String> authorList;
    private final String zone;
    private final Collection<String> zoneList;
    private final String section;
    private final Collection<String> sectionList;
    private final int positionX;
    private final int positionY;
    private final int positionWidth;
    private final int positionHeight;
    private final float viewLoadTime;

    public String getContentId() {
        return contentId;
    }

    public String getDomain() {
        return domain;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getAuthor() {
        return author;
    }

    public Collection<String> getAuthorList() {
        return authorList;
    }

    public String getZone() {
        return zone;
    }

    public Collection<String> getZoneList() {
        return zoneList;
    }

    public String getSection() {
        return section;
    }

    public Collection<String> getSectionList() {
        return sectionList;
    }

    public int getPositionX() {
        return positionX;
    }

    public int getPositionWidth() {
        return positionWidth;
    }

    public int getPositionY() {
        return positionY;
    }

    public int getPositionHeight() {
        return positionHeight;
    }

    public float getViewLoadTime() {
        return viewLoadTime;
    }

    /**
     * Private, so Builder.build is the only way to create one. Each field is copied from the
     * builder, and the collection fields share the builder's references.
     */
    private PageViewEvent(Builder builder) {
        this.contentId = builder.contentId;
        this.domain = builder.domain;
        this.referrer = builder.referrer;
        this.author = builder.author;
        this.authorList = builder.authorList;
        this.zone = builder.zone;
        this.zoneList = builder.zoneList;
        this.section = builder.section;
        this.sectionList = builder.sectionList;
        this.positionX = builder.positionX;
        this.positionY = builder.positionY;
        this.positionWidth = builder.positionWidth;
        this.positionHeight = builder.positionHeight;
        this.viewLoadTime = builder.viewLoadTime;
    }

    /**
     * Mutable builder whose setters return this so calls chain, as in new Builder(id,
     * domain).setSection(s).setPosition(0, 0, 320, 480).build().
     */
    public static class Builder {
        private final String contentId;
        private final String domain;
        /**
         * Referrer, author, zone and the three list fields have no setter, so every built event
         * reports them as null.
         */
        private String referrer;
        private String author;
        private Collection<String> authorList;
        private String zone;
        private Collection<String> zoneList;
        private String section;
        private Collection<String> sectionList;
        private int positionX;
        private int positionY;
        private int positionWidth;
        private int positionHeight;
        /**
         * No setter assigns this either, so built events report a load time of 0.0f.
         */
        private float viewLoadTime;

        /**
         * No null check here: both values go straight to the tracker's sendView.
         */
        public Builder(String contentId, String domain) {
            this.contentId = contentId;
            this.domain = domain;
        }

        /**
         * Each call creates a new event from the builder's current values, so one builder can
         * yield several events.
         */
        public PageViewEvent build() {
            return new PageViewEvent(this);
        }

        /**
         * Stores the four values as given, with no range check. When this is never called, all
         * four stay 0.
         */
        public Builder setPosition(int positionX, int positionY, int positionWidth, int positionHeight) {
            this.positionX = positionX;
            this.positionY = positionY;
            this.positionWidth = positionWidth;
            this.positionHeight = positionHeight;
            return this;
        }

        public Builder setSection(String section) {
            this.section = section;
            return this;
        }

    }
}
