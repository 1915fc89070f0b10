package app.di.providers

import android.content.Context
import g.c.base.provider.DependenciesProvider

object ActivityDependenciesLocator {
  /**
   * Returns the dependencies needed to create an instance of [app.di.config.BaseActivity].
   *
   * @throws IllegalStateException - will be thrown if the application context does not implement
   * [DependenciesProvider]
   */
  @Throws(IllegalStateException::class)
  fun resolve(applicationContext: Context): ActivityDependencies {
    // The Application is the only source of the parameters and factory, so this fails early with a
    // clear message rather than failing later.
    if (applicationContext !is DependenciesProvider) {
      val exceptionMsg = "The application context you have passed does not implement BaseActivityParameterProvider"
      throw IllegalStateException(exceptionMsg)
    }
    return applicationContext.getActivityDependencies()
  }
}
