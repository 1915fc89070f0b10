/*
 * Pushes each Brightcove event it receives onto PlayerEventBus's event subject.
 * PlayerViewModel.forwardEvents registers the shared INSTANCE for every configured event name.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.welravel.digitalcontent.brightcoveplayer.PlayerEventBus;

public final class EventForwarder implements EventListener {

    @Override
    public final void processEvent(Event event) {
        PlayerEventBus.INSTANCE.getEventSubject().onNext(event);
    }

    public static final EventForwarder INSTANCE  = new EventForwarder();

    public EventForwarder() {
    }
}
