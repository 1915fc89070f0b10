// Stand-in for the Brightcove player SDK's component marker (com.brightcove.player.event; the SDK
// is not served): a plugin that takes part in the player's events.
package com.brightcove.player.event;

public interface Component {
}
