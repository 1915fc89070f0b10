/*
 * Produces a ConfigFetcher by resolving three providers, a resource loader, a Config and a
 * ConfigInterface, and handing them in that order to the createConfigFetcher method of the
 * ConfigFetcherFactory held as the module. Each get() resolves all three again and calls the
 * module anew, so nothing is cached here. A null from the module ends in a NullPointerException.
 */
package app.config.di;

import app.config.ConfigFetcher;

import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.network.config.ConfigResourceLoader;
import com.daldelia.apps.network.config.interfaces.ConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<ConfigFetcher> {
  private final ConfigFetcherFactory module;

  private final Provider<ConfigResourceLoader> resourceLoaderProvider;

  private final Provider<Config> configProvider;

  private final Provider<ConfigInterface> configInterfaceProvider;

  public ConfigFactory(ConfigFetcherFactory module,
      Provider<ConfigResourceLoader> resourceLoaderProvider, Provider<Config> configProvider,
      Provider<ConfigInterface> configInterfaceProvider) {
    this.module = module;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.configProvider = configProvider;
    this.configInterfaceProvider = configInterfaceProvider;
  }

  @Override
  public ConfigFetcher get() {
    return provideConfig(module, resourceLoaderProvider.get(), configProvider.get(), configInterfaceProvider.get());
  }

  /**
   * create only wraps the constructor and keeps no registry, so two calls give two independent
   * factories.
   */
  public static ConfigFactory create(ConfigFetcherFactory module,
      Provider<ConfigResourceLoader> resourceLoaderProvider, Provider<Config> configProvider,
      Provider<ConfigInterface> configInterfaceProvider) {
    return new ConfigFactory(module, resourceLoaderProvider, configProvider, configInterfaceProvider);
  }

  /**
   * Static so callers already holding the three values can build a ConfigFetcher without a factory
   * or providers.
   */
  public static ConfigFetcher provideConfig(ConfigFetcherFactory instance,
      ConfigResourceLoader resourceLoader, Config config, ConfigInterface configInterface) {
    return Preconditions.checkNotNull(instance.createConfigFetcher(resourceLoader, config, configInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
