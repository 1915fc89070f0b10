/*
 * Returns the RatingsProvider from an application context, throwing IllegalStateException when
 * that context does not implement RatingsParameterProvider.
 */
package ratings.prompt.host

import android.content.Context
import ratings.prompt.config.RatingsParameterProvider

object ProviderLocator {

    fun getProvider(applicationContext: Context): RatingsProvider {
        if (!(applicationContext is RatingsParameterProvider)) {
            throw IllegalStateException("The application context you have passed does not implement RatingsParameterProvider")
        }
        return applicationContext.getRatingsProvider()
    }
}
