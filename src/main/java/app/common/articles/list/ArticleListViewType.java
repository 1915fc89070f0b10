package app.common.articles.list;

import de.sky.sportnews.R;

/**
 * View types of the article list that live event tiles report: the layout each tile is shown with.
 */
public final class ArticleListViewType {

    public static final int TYPE_CRICKET_STREAM_CUSTOM = R.layout.row_item_cricket_live_event_tile;

    public static final int TYPE_FULL_WIDTH_BOX = R.layout.row_item_live_event_tile_hero;

    public static final int TYPE_ONE_THIRD_BOX = R.layout.row_item_live_event_tile;
}
