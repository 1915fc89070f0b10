/*
 * Implemented by the Application so ProviderLocator can obtain its RatingsProvider.
 */
package ratings.prompt.config

import ratings.prompt.host.RatingsProvider

interface RatingsParameterProvider {
    @Suppress("unused")
    fun getRatingsProvider(): RatingsProvider
}
