package app.core.news.data.bus.events;

import app.bus.core.ValueMessage;

/**
 * An article was shared; the share method is the name of the app it went to.
 */
public class ArticleShareEvent extends ValueMessage {
    private final String shareMethod;

    public ArticleShareEvent(String shareMethod) {
        this.shareMethod = shareMethod;
    }

    public String getShareMethod() {
        return shareMethod;
    }
}
