/*
 * Builds a ConfigFetcher, passing the config, the config service and the resource loader in the
 * order its constructor takes them.
 */
package app.config.di

import app.config.ConfigFetcher
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.ConfigResourceLoader
import com.daldelia.apps.network.config.interfaces.ConfigInterface

class ConfigFetcherFactory {

    fun createConfigFetcher(
        configResourceLoader: ConfigResourceLoader,
        config: Config, configService: ConfigInterface
    ): ConfigFetcher {

        return ConfigFetcher(config, configService, configResourceLoader)
    }

}
