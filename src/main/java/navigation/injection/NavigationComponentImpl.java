/*
 * Wires NavigationModule into the component. Each of the five providers wraps a factory in
 * DoubleCheck, so each dependency is created at most once per component and then shared. Renderers
 * and the element cache take the memoised messages and bus providers, so they receive the same
 * instances the component exposes. Coordinators differ: each createCoordinator call builds a new
 * StandardNavigationCoordinator from the shared bus, services, renderers and messages. inject
 * hands the executor registry and renderers to its target through NavigationInjector. The Builder
 * substitutes a fresh NavigationModule when none is given.
 */
package navigation.injection;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;
import com.welravel.digitalcontentsdk.navigation.services.AcquisitionCache;

import app.bus.core.EventBusWrapper;
import nav.executor.ExecutorRegistry;
import nav.executor.RendererRegistry;
import nav.injection.NavigationInjector;
import app.navigation.targets.StandardNavigationCoordinator;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationComponentImpl implements NavigationComponent {
  private Provider<EventBusWrapper> eventBusProvider;

  private Provider<AcquisitionCache> servicesProvider;

  private Provider<Messages> messagesProvider;

  private Provider<RendererRegistry> renderersProvider;

  private Provider<ExecutorRegistry> elementCacheProvider;

  private NavigationComponentImpl(NavigationModule navigationModuleParam) {
    initialize(navigationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NavigationModule navigationModuleParam) {

    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(navigationModuleParam));
    this.servicesProvider = DoubleCheck.provider(NavigationServicesFactory.create(navigationModuleParam));
    this.messagesProvider = DoubleCheck.provider(MessagesFactory.create(navigationModuleParam));
    // messagesProvider must be assigned before this line because RenderersFactory captures the
    // provider reference as it is now; the same holds for eventBusProvider on the next line.
    this.renderersProvider = DoubleCheck.provider(RenderersFactory.create(navigationModuleParam, messagesProvider));
    this.elementCacheProvider = DoubleCheck.provider(ElementCacheFactory.create(navigationModuleParam, eventBusProvider, messagesProvider));
  }

  @Override
  public Messages getMessages() {
    return messagesProvider.get();
  }

  @Override
  public void inject(nav.injection.NavigationComponent navFragment) {
    injectFields(navFragment);
  }

  @Override
  public StandardNavigationCoordinator createCoordinator() {
    StandardNavigationCoordinator coordinator=new StandardNavigationCoordinator(eventBusProvider.get(), servicesProvider.get(), renderersProvider.get(), messagesProvider.get());
    return coordinator;
  }

  private nav.injection.NavigationComponent injectFields(nav.injection.NavigationComponent navFragment) {
    // Executors are injected before renderers, both taken from the memoised providers.
    NavigationInjector.injectExecutors(navFragment, elementCacheProvider.get());
    NavigationInjector.injectRenderers(navFragment, renderersProvider.get());
    return navFragment;
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private Builder() {
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public NavigationComponent build() {
      // navigationModule(null) throws via checkNotNull, so a null module here only means the
      // setter was never called.
      if(navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      return new NavigationComponentImpl(navigationModule);
    }
  }
}
