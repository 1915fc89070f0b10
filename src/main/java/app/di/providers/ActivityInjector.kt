/*
 * Dagger injection targets that fill the @Inject fields of BaseActivity and DependencyProvider.
 */
package app.di.providers

import app.di.config.BaseActivity
import app.di.injectors.DependencyProvider

interface ActivityInjector {
  fun inject(target: BaseActivity)

  fun injectProvider(target: DependencyProvider)
}
