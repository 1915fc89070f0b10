/*
 * Process-wide holder of one PublishSubject of Brightcove events. The subject is built on the
 * first getEventSubject call through Kotlin's lazy, which synchronizes creation by default.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import com.brightcove.player.event.Event;

import org.jetbrains.annotations.NotNull;

public final class PlayerEventBus {
  public static final PlayerEventBus INSTANCE = new PlayerEventBus();

  public static final kotlin.Lazy eventSubjectLazy = kotlin.LazyKt.lazy(
  EventBusInitializer.INSTANCE);

  @NotNull
  public final io.reactivex.subjects.PublishSubject<Event> getEventSubject() {
    return (io.reactivex.subjects.PublishSubject<Event>) eventSubjectLazy.getValue();
  }
}
