/*
 * Supplies a LifecycleNavigator by asking a CoordinatorProvider, so every get yields a new
 * coordinator carrying the next ID from that provider. A null from the provider fails with the
 * standard null-check message.
 */
package navigation.injection;

import app.navigation.targets.LifecycleNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationCoordinatorFactory implements Factory<LifecycleNavigator> {
  private final CoordinatorProvider coordinatorProvider;

  public NavigationCoordinatorFactory(CoordinatorProvider coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static LifecycleNavigator provideNavigationCoordinator(CoordinatorProvider coordinatorProvider) {
    LifecycleNavigator coordinator=coordinatorProvider.createCoordinator();
    return Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LifecycleNavigator get() {
    return provideNavigationCoordinator(coordinatorProvider);
  }
}
