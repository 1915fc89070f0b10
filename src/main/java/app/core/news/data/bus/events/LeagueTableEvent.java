package app.core.news.data.bus.events;

import app.bus.core.ValueMessage;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

/**
 * A table was shown; the element gives the page's analytics and the name ends its page name.
 */
public class LeagueTableEvent extends ValueMessage {
    private final NavigationElement navigationElement;
    private final String tableName;

    public LeagueTableEvent(NavigationElement navigationElement, String tableName) {
        this.navigationElement = navigationElement;
        this.tableName = tableName;
    }

    public NavigationElement getNavigationElement() {
        return navigationElement;
    }

    public String getTableName() {
        return tableName;
    }
}
