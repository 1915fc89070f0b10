package com.welravel.digitalcontent.brightcoveplayer;

import com.brightcove.player.event.Event;

import org.jetbrains.annotations.NotNull;

/**
 * Callers share INSTANCE; the subject comes from eventSubjectLazy, built from EventBusInitializer.
 */
public final class PlayerEventBus {
  public static final PlayerEventBus INSTANCE = new PlayerEventBus();

  public static final l.f_2 eventSubjectLazy = l.g_2.a(
  EventBusInitializer.INSTANCE);

  @NotNull
  public final j.a.z.b<Event> getEventSubject() {
    return (j.a.z.b) eventSubjectLazy.getValue();
  }
}
