/*
 * Supplies the AcquisitionCache singleton through the module, which also registers the event bus
 * with it on each call. A null result fails fast with a NullPointerException from
 * Preconditions.checkNotNull.
 */
package navigation.injection;

import com.welravel.digitalcontentsdk.navigation.services.AcquisitionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationServicesFactory implements Factory<AcquisitionCache> {
  private final NavigationModule module;

  public NavigationServicesFactory(NavigationModule module) {
    this.module = module;
  }

  public static NavigationServicesFactory create(NavigationModule module) {
    return new NavigationServicesFactory(module);
  }

  public static AcquisitionCache provideNavigationServices(NavigationModule instance) {
    AcquisitionCache navigationServices = instance.provideNavigationServices();
    return Preconditions.checkNotNull(navigationServices, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AcquisitionCache get() {
    return provideNavigationServices(module);
  }

}
