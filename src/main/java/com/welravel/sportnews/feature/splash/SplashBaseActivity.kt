/*
 * Base splash screen that waits for one config from the OptInFlow stream before moving on.
 * onCreate injects the fields, subscribes on the io scheduler and observes on the main thread. A
 * config goes to applyConfig, which stores it and navigates only if checkConfig accepts it, while
 * an error navigates regardless and logs any non-null message. navigateToNext hands the activity
 * to featureManager after a 100 ms delay, and subclasses may override it.
 */
package com.welravel.sportnews.feature.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import app.di.config.BaseActivity
import app.di.FlavourComponentResolver
import app.lifecycle.OptInFlow
import com.welravel.sportnews.application.AppInitializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.utils.scheduling.SchedulerProvider
import de.sky.sportnews.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@SuppressLint("Registered")
abstract class SplashBaseActivity : BaseActivity() {

  @Inject
  lateinit var featureManager: OptInFlow

  @Inject
  lateinit var scheduler: SchedulerProvider
  private val disposables = CompositeDisposable()

  @Inject
  lateinit var appComponent: AppInitializer
  private var configLoaded = false

  override fun applyConfig(config: Config) {
    super.config.setConfig(config)
    // A rejected config stores false, so nothing navigates here.
    configLoaded = checkConfig(config)
    if (configLoaded)
      navigateToNext()
  }

  protected fun isConfigLoaded(): Boolean {
    return configLoaded
  }

  protected fun navigateOnError() {
    navigateToNext()
  }

  protected open fun navigateToNext() {
    Handler().postDelayed({ featureManager.onActivityReady(this) }, 100)
  }

  @SuppressLint("CheckResult")
  override fun onCreate(savedInstanceState: Bundle?) {
    FlavourComponentResolver.resolveComponent(applicationContext).injectSplash(this)
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_splash)

    disposables.add(featureManager.getConfigStream()
      .subscribeOn(scheduler.io())
      .observeOn(scheduler.mainThread())
      .subscribe(
        Consumer<Config> {
          // Clearing here disposes this subscription itself, so at most one config is applied.
          disposables.clear()
          applyConfig(it)
        }, Consumer<Throwable> {
          disposables.clear()
          navigateOnError()
          if (it.message != null) {
            FirebaseCrashlytics.getInstance().log(it.message!!)
          }
        }, NoOpAction
      )
    )
  }

  override fun onStop() {
    super.onStop()
    disposables.clear()
  }
}
