/*
 * Supplies the module's Messages and rejects null through Preconditions.checkNotNull. The module
 * caches its Messages, so repeated get calls on one module return the same object.
 */
package navigation.injection;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesFactory implements Factory<Messages> {
  private final NavigationModule module;

  public MessagesFactory(NavigationModule module) {
    this.module = module;
  }

  public static MessagesFactory create(NavigationModule module) {
    return new MessagesFactory(module);
  }

  public static Messages provideMessages(NavigationModule instance) {
    Messages messages = instance.provideMessages();
    return Preconditions.checkNotNull(messages, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Messages get() {
    return provideMessages(module);
  }

}
