/*
 * Fills in an activity's parameters and factory by building its own Dagger component from the
 * application context and injecting itself inside the constructor. Both lateinit fields are
 * therefore ready once construction returns, which BaseActivity relies on before setContentView.
 */
package app.di.injectors

import android.content.Context
import app.di.config.ActivityParameters
import g.c.base.provider.ActivityFactory
import app.di.providers.ActivityDependenciesLocator
import app.di.providers.DaggerAppComponent
import com.daldelia.apps.di.CommonComponents
import javax.inject.Inject

/**
 * Injects the activity parameters and the activity factory when it is created.
 */
class DependencyProvider(applicationContext: Context) {
  @Inject lateinit var parameters: ActivityParameters
  @Inject lateinit var factory: ActivityFactory

  /**
   * ActivityDependenciesLocator.resolve throws IllegalStateException here when the application
   * context does not implement DependenciesProvider.
   */
  init {
    DaggerAppComponent
        .builder()
        .commonComponents(CommonComponents.get(applicationContext))
        .activityDependencies(ActivityDependenciesLocator.resolve(applicationContext))
        .build()
        .injectProvider(this)
  }
}
