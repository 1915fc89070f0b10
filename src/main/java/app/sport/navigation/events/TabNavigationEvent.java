package app.sport.navigation.events;

import app.bus.core.ValueMessage;

/**
 * Sticky bus message that a tab was chosen. The competition tables presenter tracks the selected
 * tab when it sees one, then removes it.
 */
public class TabNavigationEvent extends ValueMessage {
}
