package app.tracking.model;

import app.bus.message.TimedMessage;
import app.tracking.data.TagHolder;

import java.util.Map;

public abstract class AnalyticsMessage extends TimedMessage {
    /**
     * Stays null until setAppBaseData is called.
     */
    private AppBaseData appBaseData;

    public AppBaseData getAppBaseData() {
        return appBaseData;
    }

    /**
     * Copies the holder's tags into this message and overwrites existing keys. A null key from the
     * holder's HashMap throws here.
     */
    public void addTags(TagHolder tagHolder) {
        getTags().putAll(tagHolder.getTags());
    }

    /**
     * The hit's context data, as the template resolved it, becomes the message's tags: what the
     * tracker sends and what getData reads back.
     */
    public void setContextData(Map<String, Object> contextData) {
        addTags(contextData);
    }

    public Map<String, Object> getData() {
        return getTags();
    }

    public void setAppBaseData(AppBaseData appBaseData) {
        if (appBaseData == null) {
            throw new IllegalArgumentException("appBaseData cannot be null");
        }
        this.appBaseData = appBaseData;
    }

    @Override
    public String toString() {
        return "AnalyticsMessage{" +
                "time=" + getTimestamp() +
                ", tags=" + getTags() +
                '}';
    }
}
