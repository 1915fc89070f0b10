/*
 * Immutable set of display flags plus a title for an article list, built through the nested
 * Builder and read back through the getters. The private constructor copies each Builder field
 * once, so changing the Builder after build() leaves objects already built unchanged.
 */
package com.welravel.sportnews.feature.article_list;

public class ArticleListOptions {

    private final boolean showLiveScore;
    private final boolean showHeader;
    private final boolean showAds;
    private final boolean showPlayer;
    private final boolean showVideo;
    private final String title;


    private ArticleListOptions(Builder builder) {
        this.showLiveScore = builder.showLiveScore;
        this.showHeader = builder.showHeader;
        this.showAds = builder.showAds;
        this.showPlayer = builder.showPlayer;
        this.showVideo = builder.showVideo;
        this.title = builder.title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public boolean isShowLiveScore() {
        return showLiveScore;
    }

    public boolean isShowPlayer() {
        return showPlayer;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    /**
     * Only the video, ads and header flags have setters here; the live score and player flags keep
     * the boolean default of false, and the title keeps its initial value.
     */
    public static class Builder {
        private boolean showLiveScore;
        private boolean showHeader;
        private boolean showAds;
        private boolean showPlayer;
        private boolean showVideo;
        private String title = "";

        /**
         * Each call returns a new instance from the current Builder state, so one Builder can
         * produce several options objects.
         */
        public ArticleListOptions build() {
            return new ArticleListOptions(this);
        }

        public Builder setShowVideo(boolean showVideo) {
            this.showVideo = showVideo;
            return this;
        }

        public Builder setShowAds(boolean showAds) {
            this.showAds = showAds;
            return this;
        }

        public Builder setShowHeader(boolean showHeader) {
            this.showHeader = showHeader;
            return this;
        }

    }
}
