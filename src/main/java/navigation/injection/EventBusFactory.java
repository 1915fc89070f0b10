/*
 * Hands out the module's event bus and fails with a NullPointerException if the module returns
 * null. get delegates to the static method, so both paths share the same null check.
 */
package navigation.injection;

import app.bus.core.EventBusWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusFactory implements Factory<EventBusWrapper> {
  private final NavigationModule module;

  public EventBusFactory(NavigationModule module) {
    this.module = module;
  }

  public static EventBusFactory create(NavigationModule module) {
    return new EventBusFactory(module);
  }

  public static EventBusWrapper provideEventBus(NavigationModule instance) {
    EventBusWrapper eventBusWrapper=instance.provideEventBus();
    return Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventBusWrapper get() {
    return provideEventBus(module);
  }

}
