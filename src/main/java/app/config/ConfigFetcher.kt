/*
 * Supplies a config to subscribers through a shared BehaviorSubject. Calling observeConfig starts
 * the work and returns that subject. If the injected config already holds items, it is published
 * at once. Otherwise one network request runs on the IO scheduler, and its result or error is
 * published on the main scheduler. A fetched config is written into appConfig through setConfig
 * before it is published.
 */
package app.config

import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.ConfigResourceLoader
import com.daldelia.apps.network.config.interfaces.ConfigInterface
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

open class ConfigFetcher(
    val appConfig: Config,
    private val configInterface: ConfigInterface, configResourceLoader: ConfigResourceLoader,

    ) {

    private var configObservable: ConfigObservable? = null

    /**
     * Starts as an empty placeholder and is replaced by the network subscription, which the
     * callback disposes once a result or an error arrives.
     */
    var subscription: Disposable = CompositeDisposable()
        private set

    fun observeConfig(
        configManagerInterface: ConfigKeyProvider,
        ioScheduler: Scheduler,
        mainThreadScheduler: Scheduler
    ): BehaviorSubject<Config>? {
        configObservable = ConfigObservable.getInstance()

        val configs = appConfig.items
        if (configs.isNotEmpty()) {
            configObservable?.publish(appConfig)

        } else {
            subscription = fetchFromNetwork(configManagerInterface)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe { t1, t2 ->
                    if (t1 != null) {
                        subscription.dispose()
                        configObservable?.publish(t1)
                    } else if (t2 != null) {
                        subscription.dispose()
                        configObservable?.publishError(t2)
                    }
                }

        }

        return configObservable?.subject
    }


    private fun fetchFromNetwork(
        configKeyProvider: ConfigKeyProvider
    ): Single<Config> {
        val cacheKey = configKeyProvider.getCacheKey()
        return configInterface.getConfigSingle(cacheKey, "stale-ok")
            .flatMap {
                appConfig.setConfig(it)
                return@flatMap Single.just(it)
            }
    }


}
