/*
 * Names the article label string resource ids as int constants, one per label kind, so callers
 * share a single reference to each text.
 */
package com.welravel.features.article;

/**
 * String resource ids of the significance labels that SignificanceType shows.
 */
public final class TextResources {

    public static final int exclusive = R.string.article_significance_exclusive;
    /**
     * Unlike the others, this points at article_breaking_news, outside the article_significance_
     * group.
     */
    public static final int breaking = R.string.article_breaking_news;
    public static final int sponsored = R.string.article_significance_sponsored;
    public static final int live = R.string.article_significance_live;
    public static final int analysis = R.string.article_significance_analysis;
    public static final int transfer = R.string.article_significance_transfer;
    public static final int updates = R.string.article_significance_updates;

}
