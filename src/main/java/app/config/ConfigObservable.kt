/*
 * Lazily created shared holder of a BehaviorSubject through which config values and errors reach
 * subscribers. New subscribers get the latest config replayed. After an error the instance is
 * cleared, so the next getInstance call builds a fresh subject.
 */
package app.config

import com.daldelia.apps.network.config.Config
import io.reactivex.subjects.BehaviorSubject

internal class ConfigObservable private constructor() {
    val subject: BehaviorSubject<Config> = BehaviorSubject.create()

    fun publish(config: Config) {
        subject.onNext(config)

    }

    fun publishError(throwable: Throwable) {
        subject.onError(throwable)
        instance = null
    }


    companion object {
        private var instance: ConfigObservable? = null

        fun getInstance(): ConfigObservable {
            if (instance == null) {
                instance = ConfigObservable()
            }
            return instance as ConfigObservable
        }

    }


}
