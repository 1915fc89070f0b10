/*
 * Zero-argument Kotlin lambda that builds the event subject for PlayerEventBus; because it is
 * handed to kotlin.LazyKt.lazy, it runs on first access only.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import com.brightcove.player.event.Event;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so the single INSTANCE can be reused; invoke() returns io.reactivex.subjects.PublishSubject.create() directly.
 */
public final class EventBusInitializer extends kotlin.jvm.internal.Lambda<io.reactivex.subjects.PublishSubject<Event>>
    implements kotlin.jvm.functions.Function0<io.reactivex.subjects.PublishSubject<Event>> {
  public static final EventBusInitializer INSTANCE = new EventBusInitializer();

  public EventBusInitializer() {
    // Arity 0 matches the Function0 interface this class implements.
    super(0);
  }

  @Override
  @NotNull
  public final io.reactivex.subjects.PublishSubject<Event> invoke() {
    return io.reactivex.subjects.PublishSubject.create();
  }
}
