/*
 * Shows a consent-management screen over the current activity. On construction the view injects
 * its dependencies and inflates a layout that it never attaches to itself. It then gets a
 * CmpViewModel scoped to the activity and asks it to build the consent UI inside mainContent.
 * Calling init(userRequested) adds that layout to the activity as full-screen content, starts
 * observing the view model's state once and loads messages. Each state result switches between
 * content, loading bar and error screen, and completion or the error buttons detach the layout
 * again.
 */
package com.welravel.sourcepoint.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.shared.core.R
import app.viewmodel.factory.MapViewModelFactory
import com.welravel.sourcepoint.consent.ConsentResult
import com.welravel.sourcepoint.e.CmpModule
import com.welravel.sourcepoint.e.DaggerCmpComponent
import javax.inject.Inject

/**
 * Extends View but draws nothing itself; what the user sees is cmpRootView, which runCMP places
 * into the activity.
 */
@Keep
class CmpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr),
    LifecycleObserver {

    /**
     * Filled by inject() in init, which must run before the ViewModelProvider call reads it.
     */
    @Inject lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Whether this layout has a parent is the only record of whether the screen is showing; runCMP
     * and removeScreen both test it.
     */
    private var cmpRootView: View
    private var mainHolder: ConstraintLayout
    private var mainContent: ViewGroup
    private var cmpLoadingBar: ProgressBar
    private var errorScreen: ConstraintLayout
    private var icError: ImageView
    private var errorScreenText: TextView
    private var errorScreenButton: Button
    private var errorScreenCloseButton: TextView

    /**
     * Set only by init and handed to loadMessages, including on retries from the no-internet
     * screen.
     */
    private var userRequested: Boolean = false

    /**
     * Keeps runCMP, which reruns on each retry, from adding a second observer to the same state.
     */
    private var observingState: Boolean = false

    private var viewModel: CmpViewModel

    init {

        // The context must be a FragmentActivity, or the cast throws; later lines also cast it to
        // ViewModelStoreOwner and LifecycleOwner.
        inject((context as FragmentActivity))

        // With a null root the layout stays detached, so its root layout_* attributes are dropped;
        // addContentView later supplies MATCH_PARENT for both sizes.
        cmpRootView = inflate(context, R.layout.cmp_view, null)

        mainHolder = cmpRootView.findViewById(R.id.main_holder)
        mainContent = cmpRootView.findViewById(R.id.main_content)
        cmpLoadingBar = cmpRootView.findViewById(R.id.cmpLoadingBar)
        errorScreen = cmpRootView.findViewById(R.id.errorScreen)
        icError = cmpRootView.findViewById(R.id.ic_error)
        errorScreenText = cmpRootView.findViewById(R.id.errorScreenText)
        errorScreenButton = cmpRootView.findViewById(R.id.errorScreenButton)
        errorScreenCloseButton = cmpRootView.findViewById(R.id.errorScreenCloseButton)

        // Scoped to the activity's ViewModelStore, so every CmpView in the same activity shares
        // one CmpViewModel.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner, viewModelFactory).get(CmpViewModel::class.java)

        viewModel.createCmp(
            viewModel.cmpParams.accountId,
            viewModel.cmpParams.siteName,
            viewModel.cmpParams.propertyId,
            viewModel.cmpParams.privacyManagerId,
            mainContent
        )
    }

    private fun inject(activity: Activity) {
        DaggerCmpComponent.builder()
            .setCmpModule(CmpModule(activity))
            .build()
            .inject(this)
    }

    /**
     * Checks run in priority order: no internet beats bad data, which beats completed. With
     * hasError and hasNoInternet both true, the no-internet screen is shown. If all three are
     * false, the screen stays as it is.
     */
    private fun interactionComplete(hasError: Boolean, hasNoInternet: Boolean, completed: Boolean) {
        when {
            hasNoInternet -> // no internet
                showNoInternetError()
            hasError -> // bad data
                showBadDataError()
            completed -> // completed
                removeScreen()
        }

        // Runs whichever branch was taken, including none.
        cmpLoadingBar.visibility = View.GONE
    }

    private fun observeCMP() {
        if (observingState) return
        observingState = true
        viewModel.state
            .observe(context as LifecycleOwner, Observer<ConsentResult> {
                if (it is ConsentResult.LoadedResult) {
                    willShow()
                } else if (it is ConsentResult.InteractionCompleteResult) {
                    interactionComplete(it.hasError, it.hasNoInternet, it.completed)
                } else if (it is ConsentResult.ErrorResult) {
                    onError(it.hasNoInternet)
                }
            })
    }

    private fun onError(hasNoInternet: Boolean) {
        if (hasNoInternet) {
            showNoInternetError()
        } else {
            showBadDataError()
        }
    }

    private fun removeErrorScreen() {
        mainContent.visibility = View.VISIBLE
        errorScreen.visibility = View.GONE
    }

    /**
     * Posted to the main looper, so it runs after the current work. The parent check turns a
     * second call into a no-op.
     */
    private fun removeScreen() {
        Handler(Looper.getMainLooper()).post(object: Runnable {
            override fun run() {
                if ((cmpRootView.parent as ViewGroup?) != null) {
                    (cmpRootView.parent as ViewGroup).removeView(cmpRootView)
                }
            }
        })
    }

    private fun runCMP(view: View) {
        // Clears any error screen first, so a retry starts from the content view.
        removeErrorScreen()

        "mainContent Vis: ${mainContent.visibility}"
        observeCMP()
        viewModel.loadMessages(userRequested)
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                // Skipped when the layout already has a parent, so a retry from the error screen
                // does not add it twice.
                if ((cmpRootView.parent as ViewGroup?) == null) {
                    (context as FragmentActivity).addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            }
        })
    }

    /**
     * Bad data offers no retry: the main button only closes the screen, and the close button is
     * hidden.
     */
    private fun showBadDataError() {
        showErrorScreen()
        icError.setImageResource(R.drawable.ic_bad_data)
        errorScreenText.text = resources.getString(R.string.bad_data_error_text)
        errorScreenButton.text = resources.getString(R.string.bad_data_error_button)
        // Replaces any earlier listener, so the button does only what the last error screen set.
        errorScreenButton.setOnClickListener( object: View.OnClickListener {
            override fun onClick(view: View?) {
                removeScreen()
            }
        })
        errorScreenCloseButton.visibility = View.GONE
    }

    private fun showErrorScreen() {
        mainContent.visibility = View.GONE
        errorScreen.visibility = View.VISIBLE
    }

    private fun showNoInternetError() {
        showErrorScreen()
        icError.setImageResource(R.drawable.ic_no_internet)
        errorScreenText.text = resources.getString(R.string.no_internet_error_text)
        errorScreenButton.text = resources.getString(R.string.no_internet_error_button)
        // Retry reruns the whole flow with the same userRequested value.
        errorScreenButton.setOnClickListener( object: View.OnClickListener {
            override fun onClick(view: View?) {
                runCMP(cmpRootView)
            }
        })
        errorScreenCloseButton.visibility = View.VISIBLE
        errorScreenCloseButton.setOnClickListener( object: View.OnClickListener {
            override fun onClick(view: View?) {
                removeScreen()
            }
        })
    }

    private fun willShow() {
        mainContent.visibility = View.VISIBLE
        // The loading bar shown here is hidden again only in interactionComplete.
        cmpLoadingBar.visibility = View.VISIBLE
    }

    /**
     * Public entry point; call it after construction to show the screen and start loading.
     */
    fun init(userRequested: Boolean) {
        this.userRequested = userRequested
        runCMP(cmpRootView)
    }
}
