package com.welravel.digitalcontent.brightcoveplayer;

import com.brightcove.player.event.Event;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so the single INSTANCE can be reused; invoke() returns j.a.z.b.m0() directly.
 */
public final class EventBusInitializer extends l.y.d.m_2<j.a.z.b<Event>>
    implements l.y.c.a<j.a.z.b<Event>> {
  public static final EventBusInitializer INSTANCE = new EventBusInitializer();

  public EventBusInitializer() {
    super(0);
  }

  @Override
  @NotNull
  public final j.a.z.b<Event> invoke() {
    return j.a.z.b.m0();
  }
}
