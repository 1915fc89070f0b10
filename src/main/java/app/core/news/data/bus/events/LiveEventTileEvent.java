package app.core.news.data.bus.events;

import app.bus.core.ValueMessage;

import com.welravel.sportnews.feature.article_list.network.models.ArticleHeadline;

/**
 * A live event tile was clicked: the match, its title and the channel it is on.
 */
public class LiveEventTileEvent extends ValueMessage {
    private final String matchId;
    private final ArticleHeadline title;
    private final String channel;

    public LiveEventTileEvent(String matchId, ArticleHeadline title, String channel) {
        this.matchId = matchId;
        this.title = title;
        this.channel = channel;
    }

    public String getMatchId() {
        return matchId;
    }

    public ArticleHeadline getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }
}
