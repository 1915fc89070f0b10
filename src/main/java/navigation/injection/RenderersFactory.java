/*
 * Supplies the renderer registry from the module, passing Messages taken from the injected
 * provider at each get. The module keeps the first registry it builds, so the messages argument
 * matters only on the first call for a module. A null registry is rejected by
 * Preconditions.checkNotNull with the fixed message.
 */
package navigation.injection;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

import nav.executor.RendererRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenderersFactory implements Factory<RendererRegistry> {
  private final NavigationModule module;

  private final Provider<Messages> messagesProvider;

  public RenderersFactory(NavigationModule module, Provider<Messages> messagesProvider) {
    this.module = module;
    this.messagesProvider = messagesProvider;
  }

  public static RenderersFactory create(NavigationModule module, Provider<Messages> messagesProvider) {
    return new RenderersFactory(module, messagesProvider);
  }

  public static RendererRegistry provideRenderers(NavigationModule instance, Messages messages) {
    RendererRegistry renderers = instance.provideRenderers(messages);
    return Preconditions.checkNotNull(renderers, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RendererRegistry get() {
    return provideRenderers(module, messagesProvider.get());
  }

}
