package ratings.prompt.di

import app.analytics.inject.AppInjector

/**
 * Dagger entry point that fills the injected fields of AppInjector from the app's RatingsProvider
 * and CommonComponent.
 */
interface RatingsComponent {
  fun inject(target: AppInjector)
}
