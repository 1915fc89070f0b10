/*
 * Models one live-score row in a config index list: a title plus fixtures grouped under string
 * keys, in a LinkedHashMap that keeps insertion order. The list diffing uses areItemsTheSame to
 * match rows by title, and areContentsTheSame to detect changes through equals. equals and
 * hashCode both use the map and the title, so changing either field changes the item's identity in
 * hashed collections. The remaining overrides fix the row's layout and span.
 */
package com.welravel.sportnews.feature.live_score;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.fixtures.network.models.fixture.Fixture;

import de.sky.sportnews.R;

import java.util.LinkedHashMap;
import java.util.List;

public class LiveScoreItem extends ConfigIndexItem {


    private String title;
    private LinkedHashMap<String, List<Fixture>> fixturesByGroup;

    public LinkedHashMap<String, List<Fixture>> getFixturesByGroup() {
        return fixturesByGroup;
    }

    @Override
    public boolean areContentsTheSame(ConfigIndexItem item) {
        // Two items have the same content only when equals holds, meaning equal fixture maps
        // (group keys, order-independent map equality, and the lists under each key) and equal
        // titles.
        return this.equals(item);
    }

    @Override
    public boolean areItemsTheSame(ConfigIndexItem item) {
        // This item's title must be non-null, or the equals call throws NullPointerException. Two
        // live-score rows with the same title are treated as the same row even if their fixtures
        // differ.
        return item instanceof LiveScoreItem && this.title.equals(((LiveScoreItem) item).title);
    }

    public String getTitle() {
        return this.title;
    }

    public void setFixturesByGroup(LinkedHashMap<String, List<Fixture>> fixturesByGroup) {
        this.fixturesByGroup = fixturesByGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && LiveScoreItem.class == o.getClass()) {
            LiveScoreItem liveScoreItem1 = (LiveScoreItem) o;
            // When the map is null here, the other item must also have a null map; otherwise the
            // two maps must be equal.
            if (this.fixturesByGroup != null
                    ? !this.fixturesByGroup.equals(liveScoreItem1.fixturesByGroup)
                    : liveScoreItem1.fixturesByGroup != null) {
                return false;
            }

            return this.title != null ? this.title.equals(liveScoreItem1.title) : liveScoreItem1.title == null;
        } else {
            return false;
        }
    }


    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, matching equals. For example, a null map and a null title give
        // 31 * 0 + 0 = 0.
        int i = this.fixturesByGroup != null ? this.fixturesByGroup.hashCode() : 0;
        i = 31 * i + (this.title != null ? this.title.hashCode() : 0);
        return i;
    }


    public LiveScoreItem() {
    }

    public LiveScoreItem(String title, LinkedHashMap<String, List<Fixture>> fixturesByGroup) {
        this.title = title;
        this.fixturesByGroup = fixturesByGroup;
    }


    @Override
    public int getArticleListViewType(boolean usingGridLayout) {
        // The view type is the layout resource id itself, the same layout LiveScoreRowAdapter
        // inflates, so the renderer can be matched to this item by that id.
        return R.layout.row_item_live_score;
    }

    @Override
    public boolean isContentAvailable() {
        return true;
    }

    @Override
    public boolean shouldFillAllArticleListColumns(boolean usingGridLayout) {
        // The row fills every column whether or not a grid layout is used.
        return true;
    }

    @Override
    public boolean isPositionAbsolute() {
        return false;
    }

}
