/*
 * Names article colour resource ids as int constants: text and background colours for the default,
 * breaking, sponsored and live labels.
 */
package com.welravel.features.article;

/**
 * Colour resource ids of the significance labels that SignificanceType shows.
 */
public final class ColorResources {

    public static final int defaultText = R.color.article_significance_text;
    public static final int defaultBackground = R.color.article_significance_background;
    public static final int breakingText = R.color.article_breaking_accent;
    public static final int breakingBackground = R.color.article_breaking_background;
    /**
     * Sponsored has a text colour only; live, a background only.
     */
    public static final int sponsoredText = R.color.article_significance_sponsored_text;
    public static final int liveBackground = R.color.article_significance_live_background;

}
