/*
 * Base activity that decides whether to show a rating dialog, schedules it and records the user's
 * response. onCreate builds the injector, restores the launch count and shown flag, and registers
 * lifecycle callbacks that raise the launch count on first start and refresh config on return to
 * the foreground. Subclasses call maybeSchedulePrompt, which checks the controller's thresholds
 * and posts the dialog half a second later on the main thread. The dismiss, rate and feedback
 * callbacks clear the dialog reference and the shown flag so that a later call can schedule again.
 */
package ratings.prompt

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.lifecycle.ActivityLifecycleTracker
import com.welravel.digitalcontentsdk.ratings.FeedbackRequestListener
import com.welravel.digitalcontentsdk.ratings.RateRequestListener
import com.welravel.digitalcontentsdk.ratings.RatingDialogFragment
import com.welravel.digitalcontentsdk.ratings.RatingDismissListener
import com.welravel.digitalcontentsdk.ratings.RatingScreen
import com.welravel.digitalcontentsdk.ratings.RatingThreshold
import com.daldelia.apps.utils.scheduling.SchedulerProvider
import app.analytics.inject.AppInjector

abstract class RatingsActivity : AppCompatActivity(), RatingDismissListener, FeedbackRequestListener,
    RateRequestListener {
    /**
     * The rating dialog which will request feedback
     */
    private var ratingsDialog: RatingDialogFragment? = null

    /**
     * Set once the dialog is shown and saved across recreation, so a restored activity does not
     * show it again until a listener callback clears it.
     */
    private var dialogDisplayed = false

    /**
     * True only from an onCreate with a saved bundle until the next onFirstStarted, so a recreated
     * activity is not counted as a new launch.
     */
    private var restored = false

    lateinit var parameters: RatingsParameters

    lateinit var provider: AppInjector

    lateinit var schedulerProvider: SchedulerProvider

    private var disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Main-looper handler for the delayed show; its pending posts are dropped in onDestroy.
     */
    private val promptHandler = Handler(Looper.getMainLooper())

    private val lifecycleCallbacks = object : ActivityLifecycleTracker.ActivityLifecycleListener {
        override fun onActivityResumed(activity: Activity) {
            // no-op
        }

        override fun onActivityStarted(activity: Activity) {
            // no-op
        }

        override fun onFirstStarted(activity: Activity) {
            // Launches are counted only while enabled and not restored; in every other case the
            // restored flag is just cleared.
            if (parameters.enabled && !restored) {
                provider.ratingController.incrementLaunchCount()
            } else {
                restored = false
            }
        }

        override fun onReturnedToForeground(activity: Activity) {
            refreshConfig()
        }

        override fun onStillStopped() {
            // no-op
        }

        override fun onDelayedPause() {
            // no-op
        }

        override fun onActivityPaused(activity: Activity) {
            // no-op
        }
    }

    @SuppressLint("CheckResult")
    private fun refreshConfig() {
        parameters.configAndSubscriptionProvider.refresh()
    }

    /**
     * Determine whether the prompt hasn't already been displayed and all the conditions are satisfied to show it
     * @return whether to schedule the ratings prompt or not
     */
    private fun shouldShowPrompt(): Boolean {
        val enabled = parameters.enabled
        val appVersion = parameters.appVersionCode
        return if (enabled) {
            // All three controller checks must pass and no dialog may be pending or shown; e.g.
            // with the launch and session thresholds reached but this version code already rated,
            // the result is false.
            provider.ratingController.hasReachedLaunchThreshold() && !provider.ratingController.hasRatedVersionAtLeast(
                appVersion
            ) && provider.ratingController.hasReachedSessionThreshold() && ratingsDialog == null && !dialogDisplayed
        } else false
    }

    /**
     * Show the prompt if it is scheduled to be displayed
     */
    private fun showPrompt() {
        // The delayed post may run after the activity has started finishing, so showing is skipped
        // then.
        if (!isFinishing) {
            ratingsDialog?.showDialog(this, fragmentManager, "ratings_dialog")
            dialogDisplayed = true
        }
    }

    override fun onDismissed(screen: RatingScreen?) {
        // Dismissal switches to the postponed threshold and stores the flag with the current
        // version code, which RatingsProvider.initController reads to keep the postponed state
        // only for that same version; the launch count is then reset.
        provider.ratingController.setCurrentThreshold(RatingThreshold.POSTPONED)
        val preferences = provider.preferences
        preferences.putBoolean2("POSTPONED_RATING_THRESHOLD", true)
        preferences.putInt2("POSTPONED_RATING_VERSION", parameters.appVersionCode)
        provider.ratingController.resetLaunchCount()
        ratingsDialog = null
        dialogDisplayed = false
    }

    override fun onRateRequested() {
        // Rating and feedback both store this version code, which shouldShowPrompt checks through
        // hasRatedVersionAtLeast.
        provider.ratingController.saveLastRatedAppVersion(parameters.appVersionCode)
        ratingsDialog = null
        dialogDisplayed = false
    }

    override fun onFeedbackRequested() {
        provider.ratingController.saveLastRatedAppVersion(parameters.appVersionCode)
        ratingsDialog = null
        dialogDisplayed = false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        provider = AppInjector(applicationContext)
        parameters = provider.parameters
        if (bundle != null) {
            restored = true
            // Puts back the launch count written in onSaveInstanceState, overwriting the
            // controller's current value.
            provider.ratingController.setLaunchCount(bundle.getInt("launch_count"))
            dialogDisplayed = bundle.getBoolean("dialog_displayed")
        }
        // Paired with the removal in onDestroy so the tracker does not keep the callbacks of a
        // destroyed activity.
        provider.foregroundManager.addLifecycleCallback(lifecycleCallbacks)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending showPrompt so it cannot run after destruction.
        promptHandler.removeCallbacksAndMessages(null)
        provider.foregroundManager.removeLifecycleCallback(lifecycleCallbacks)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
            "launch_count",
            provider.ratingController.launchCount
        )

        //true if a rating dialog has already been displayed
        outState.putBoolean(
            "dialog_displayed",
            dialogDisplayed
        )
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * Try to schedule a prompt to rate the app
     */
    fun maybeSchedulePrompt() {
        if (shouldShowPrompt()) {
            schedulePrompt()
        }
    }

    /**
     * Schedule the ratings prompt to be displayed 0.5seconds from now
     */
    private fun schedulePrompt() {
        ratingsDialog = RatingDialogFragment.newInstance(
            parameters.ratingsFeedbackUrl,
            "fonts/brand_text_reg.ttf",
            "fonts/brand_text_bold.ttf"
        )
        // The dialog is created before the delay, so shouldShowPrompt sees it as non-null and a
        // second call within the 500 ms does not schedule again.
        promptHandler.postDelayed({ showPrompt() }, 500)
    }
}
