package common.ui.articles.types;

/**
 * View types of the article list's own cards.
 */
public final class ArticleViewTypes {

    /**
     * The match selector card; ArticleListFactory creates its holder for this type.
     */
    public static final int MATCH_SELECTOR = 6;
}
