// Stand-in for the bundled player SDK's player options (com.velmenix.android).
package com.velmenix.android;

public class Options {
    private final boolean showCuePoints;
    private final boolean showAdsControls;
    private final boolean preloadContent;
    private final boolean showLiveControls;

    private Options(Builder builder) {
        this.showCuePoints = builder.showCuePoints;
        this.showAdsControls = builder.showAdsControls;
        this.preloadContent = builder.preloadContent;
        this.showLiveControls = builder.showLiveControls;
    }

    public boolean getShowCuePoints() {
        return showCuePoints;
    }

    public boolean getShowAdsControls() {
        return showAdsControls;
    }

    public boolean getPreloadContent() {
        return preloadContent;
    }

    public boolean getShowLiveControls() {
        return showLiveControls;
    }

    public static class Builder {
        private boolean showCuePoints = true;
        private boolean showAdsControls = true;
        private boolean preloadContent = true;
        private boolean showLiveControls = true;

        public Builder setShowCuePoints(boolean showCuePoints) {
            this.showCuePoints = showCuePoints;
            return this;
        }

        public Builder setShowAdsControls(boolean showAdsControls) {
            this.showAdsControls = showAdsControls;
            return this;
        }

        public Builder setPreloadContent(boolean preloadContent) {
            this.preloadContent = preloadContent;
            return this;
        }

        public Builder setShowLiveControls(boolean showLiveControls) {
            this.showLiveControls = showLiveControls;
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}
