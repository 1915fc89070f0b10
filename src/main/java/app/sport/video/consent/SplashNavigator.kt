package app.sport.video.consent

import android.app.Activity
import android.content.Intent
import app.config.ConfigFetcher
import app.config.ConfigKeyProvider
import app.config.ServerSettings
import app.lifecycle.AppPreferences
import app.lifecycle.OptInFlow
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.utils.scheduling.SchedulerProvider
import com.welravel.sportnews.feature.home.MainActivity
import com.welravel.sportnews.feature.onboarding.FlavourOnboardingActivity
import com.welravel.sportnews.feature.preferences.PreferencesActivity
import io.reactivex.subjects.Subject

/**
 * The splash's way on: the remote config comes through the ConfigFetcher (keyed by the config
 * URL), and once the splash is ready it opens onboarding on the first run, else the main screen.
 */
class SplashNavigator(
  private val preferences: AppPreferences,
  private val configFetcher: ConfigFetcher,
  private val schedulerProvider: SchedulerProvider
) : OptInFlow() {

  override fun getConfigStream(): Subject<Config> =
    configFetcher.observeConfig(configKeyProvider, schedulerProvider.io(), schedulerProvider.mainThread())!!

  /**
   * The opt-in flow is the notification settings (the about menu adds the element to show).
   */
  override fun createIntent(context: Activity): Intent = Intent(context, PreferencesActivity::class.java)

  override fun onActivityReady(waiting: Activity) {
    waiting.startActivity(
      if (preferences.onboarding) Intent(waiting, FlavourOnboardingActivity::class.java)
      else MainActivity.createIntent(waiting, false))
    waiting.finish()
  }

  private val configKeyProvider = object : ConfigKeyProvider {
    override fun getCacheKey(): String = ServerSettings.configUrl
  }
}
