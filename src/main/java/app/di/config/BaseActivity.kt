package app.di.config

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.bus.core.EventBusWrapper
import app.di.injectors.DependencyProvider
import g.c.base.provider.ConfigCheck
import app.di.providers.ActivityDependenciesLocator
import app.di.providers.DaggerAppComponent
import ratings.prompt.RatingsActivity
import app.lifecycle.AppPreferences
import com.daldelia.apps.di.CommonComponents
import com.daldelia.apps.network.config.Config
import javax.inject.Inject

/**
 * Base activity that:
 * 1. Colours its app bar with the background colour from the activity parameters
 * 2. Runs the config checks created by the activity factory
 */
abstract class BaseActivity : RatingsActivity() {
  @Inject
  lateinit var eventBusWrapper: EventBusWrapper
  @Inject
  lateinit var config: Config
  @Inject
  lateinit var tracker: AppPreferences

  private lateinit var dependencyProvider: DependencyProvider

  private var appBarView: View? = null
  private var configChecks: List<ConfigCheck> = listOf()
  private var lifecycleObservers: List<LifecycleObserver> = listOf()

  /** Runs every check, returns false if any of them failed. */
  open fun checkConfig(config: Config): Boolean {
    var passed = true
    configChecks.forEach {
      // The check is called before the &&, so every check runs even after one fails; swapping the
      // operands would skip the rest.
      passed = it.check(config, this) && passed
    }
    return passed
  }

  open fun getAppBar(): View? = appBarView

  fun currentAppBar(): View? = getAppBar()

  open fun getAppBarView(): View? = getAppBar()

  protected open fun applyConfig(config: Config) {
    // The config is stored on the injected instance first, so checks and later readers see the
    // same value.
    this.config.setConfig(config)
    checkConfig(config)
  }

  protected open fun applyAppBarColor() {
    val view = getAppBar()
    if (view != null) {
      val color = dependencyProvider.parameters.backgroundColor
      // A null colour leaves the view's existing background untouched.
      if (color != null) view.setBackgroundColor(color)
    }
  }

  @SuppressLint("NewApi")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before any injected field is read, because reading a lateinit field early throws.
    // Throws IllegalStateException if the application does not implement DependenciesProvider.
    DaggerAppComponent
        .builder()
        .commonComponents(CommonComponents.get(applicationContext))
        .activityDependencies(ActivityDependenciesLocator.resolve(applicationContext))
        .build()
        .inject(this)

    // Must be set before setContentView, which reads dependencyProvider.parameters.
    dependencyProvider = DependencyProvider(applicationContext)
    val factory = dependencyProvider.factory
    lifecycleObservers = factory.createLifecycleObservers(this, lifecycle)
    lifecycleObservers.forEach {
      lifecycle.addObserver(it)
    }
    configChecks = factory.createChecks()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Removes the same observers that were added in onCreate.
    lifecycleObservers.forEach {
      lifecycle.removeObserver(it)
    }
  }

  /**
   * Sets the view used as the app bar.
   */
  open fun setAppBar(view: View?) {
    this.appBarView = view
  }

  /**
   * Looks up the app bar by the id from the activity parameters and applies its colour.
   */
  override fun setContentView(layoutResID: Int) {
    super.setContentView(layoutResID)
    // findViewById returns null when the id isn't in the layout; the app bar is then cleared and
    // colouring is skipped.
    setAppBar(findViewById(dependencyProvider.parameters.appBarId))
    applyAppBarColor()
  }

  override fun setContentView(view: View) {
    super.setContentView(view)
    setAppBar(view.findViewById<View>(dependencyProvider.parameters.appBarId))
    applyAppBarColor()
  }
}
