/*
 * Callback interface that receives the AppInjector once it is ready.
 */
package ratings.prompt.host

import app.analytics.inject.AppInjector

interface ProviderCallback {
    fun onProviderReady(provider: AppInjector)
}
