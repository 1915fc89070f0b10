package app.core.news.data.bus.events;

import app.bus.core.ValueMessage;

/**
 * The team chooser was opened for a kind of followable (e.g. "followable_team").
 */
public class ChooseTeamsClickedEvent extends ValueMessage {
    private final String followableSection;

    public ChooseTeamsClickedEvent(String followableSection) {
        this.followableSection = followableSection;
    }

    public String getFollowableSection() {
        return followableSection;
    }
}
