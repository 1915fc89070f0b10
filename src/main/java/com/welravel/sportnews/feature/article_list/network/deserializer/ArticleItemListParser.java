package com.welravel.sportnews.feature.article_list.network.deserializer;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.live_event_tile.network.models.LiveStreamEvent;

import app.sport.features.betting.model.BettingArticleItem;

import g.f.d.i_2;
import g.f.d.j_2;
import g.f.d.o_2;

import java.util.ArrayList;
import java.util.List;

public class ArticleItemListParser {

    /**
     * A null array gives an empty list. Type id 50 is checked before significance 9, so a live
     * stream with significance 9 is still parsed as a live stream.
     */
    public static List<ConfigIndexItem> parseItems(i_2 jsonArray, j_2 context) {
        List<ConfigIndexItem> results = new ArrayList<>();
        if (jsonArray == null) {
            return results;
        }

        for (int i = 0; i < jsonArray.size(); i++) {
            o_2 obj = jsonArray.y(i).f();
            int typeId = obj.F("type").C("id").d();
            int significanceId = getSignificanceId(obj);
            if (typeId == 50) { // live stream
                LiveStreamEvent liveStreamEvent = (LiveStreamEvent) context.a(obj, LiveStreamEvent.class);

                // The theme is set after parsing, so it replaces whatever the parse produced.
                if (liveStreamEvent.isFormulaOneLiveStream()) { // Special handling for F1
                    liveStreamEvent.setTheme("formula-one-theme");
                }

                results.add(liveStreamEvent);
            } else if (significanceId == 9) { // betting item
                results.add((BettingArticleItem) context.a(obj, BettingArticleItem.class));
            } else { // Default
                results.add(context.a(obj, Article.class));
            }
        }
        return results;
    }

    /**
     * Returns 0 when r() holds for the id, which selects neither the betting nor the live-stream
     * branch.
     */
    private static int getSignificanceId(o_2 item) {
        o_2 significance = item.F("significance");
        if (significance.C("id").r()) return 0;
        return significance.C("id").d();
    }
}
