/*
 * Builds a ratings component from the provider that ProviderLocator finds for the context and the
 * config from CommonComponents. It then fills the four lateinit fields during construction, so
 * they can be read as soon as the constructor returns.
 */
package app.analytics.inject

import android.content.Context
import app.lifecycle.AppPreferences
import com.welravel.digitalcontentsdk.ratings.RatingManager
import com.daldelia.apps.di.CommonComponents
import javax.inject.Inject
import ratings.prompt.RatingsParameters
import ratings.prompt.config.ForegroundNotificationProvider
import ratings.prompt.di.DaggerRatingsComponent
import ratings.prompt.host.ProviderLocator

class AppInjector(applicationContext: Context) {
    @Inject
    lateinit var foregroundManager: ForegroundNotificationProvider

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var parameters: RatingsParameters

    @Inject
    lateinit var ratingController: RatingManager

    init {
        val component = DaggerRatingsComponent.builder()
            .provider(ProviderLocator.getProvider(applicationContext))
            .config(CommonComponents.get(applicationContext))
            .build()

        // Reading any @Inject field before this call throws UninitializedPropertyAccessException,
        // because the lateinit properties are still unset.
        component.inject(this)
    }
}
