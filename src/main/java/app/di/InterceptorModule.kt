/*
 * Creates a new language, no-cache or territory-header interceptor on each call, and the territory
 * interceptor is always built for "DE".
 */
package app.di

import app.locale.LanguageInterceptor
import app.net.territory.NoCacheInterceptor
import app.net.territory.TerritoryHeaderInterceptor

class InterceptorModule {

    fun createLanguageInterceptor(): LanguageInterceptor = LanguageInterceptor()

    fun createNoCacheInterceptor(): NoCacheInterceptor = NoCacheInterceptor()

    fun createClientIdentificationInterceptor(): TerritoryHeaderInterceptor = TerritoryHeaderInterceptor("DE")

}
