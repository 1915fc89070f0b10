package app.core.news.data.bus.events;

import app.bus.core.ValueMessage;

import com.welravel.sportnews.feature.fixtures.network.models.fixture.Fixture;

/**
 * A fixture was chosen to see its match details.
 */
public class MatchDetailsEvent extends ValueMessage {
    private final Fixture fixture;

    public MatchDetailsEvent(Fixture fixture) {
        this.fixture = fixture;
    }

    public Fixture getFixture() {
        return fixture;
    }
}
