/*
 * Implemented by the application context so that ActivityDependenciesLocator can obtain activity
 * dependencies.
 */
package g.c.base.provider

import app.di.providers.ActivityDependencies

interface DependenciesProvider {
  fun getActivityDependencies(): ActivityDependencies
}
