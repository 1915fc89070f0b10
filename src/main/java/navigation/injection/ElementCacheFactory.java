/*
 * Supplies the executor registry by calling NavigationModule.provideElementCache with an event bus
 * and messages taken from the two providers. The static provideElementCache rejects a null result;
 * Preconditions.checkNotNull throws a NullPointerException with the fixed message.
 * NavigationComponentImpl wraps this factory in DoubleCheck, so the registry is built at most once
 * per component.
 */
package navigation.injection;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

import app.bus.core.EventBusWrapper;
import nav.executor.ExecutorRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ElementCacheFactory implements Factory<ExecutorRegistry> {
  private final NavigationModule module;

  private final Provider<EventBusWrapper> eventBusProvider;

  private final Provider<Messages> messagesProvider;

  public ElementCacheFactory(NavigationModule module, Provider<EventBusWrapper> eventBusProvider, Provider<Messages> messagesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.messagesProvider = messagesProvider;
  }

  public static ElementCacheFactory create(NavigationModule module, Provider<EventBusWrapper> eventBusProvider, Provider<Messages> messagesProvider) {
    return new ElementCacheFactory(module, eventBusProvider, messagesProvider);
  }

  public static ExecutorRegistry provideElementCache(NavigationModule instance, EventBusWrapper eventBus, Messages messages) {
    ExecutorRegistry elementCache = instance.provideElementCache(eventBus, messages);
    return Preconditions.checkNotNull(elementCache, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExecutorRegistry get() {
    // Each call pulls values from both providers before delegating to the static method.
    return provideElementCache(module, eventBusProvider.get(), messagesProvider.get());
  }

}
