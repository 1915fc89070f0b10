package app.core.news.data.bus.events;

import app.bus.core.ValueMessage;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

/**
 * The live panel was used: through its navigation element, or, without one, through a fixture
 * given by its home and away teams.
 */
public class LivePanelEvent extends ValueMessage {
    private final NavigationElement navigationElement;
    private final String homeTeam;
    private final String awayTeam;

    public LivePanelEvent(NavigationElement navigationElement, String homeTeam, String awayTeam) {
        this.navigationElement = navigationElement;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
    }

    public NavigationElement getNavigationElement() {
        return navigationElement;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }
}
