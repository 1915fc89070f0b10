/*
 * Shows one web page inside a fragment. onCreateView binds the views, injects dependencies, hands
 * itself to the presenter, reads the arguments and loads the URL, and onActivityCreated then
 * installs the page and progress clients. Page start, finish and error events, progress ticks and
 * the back key are passed to the presenter. The fragment carries out the presenter's view
 * requests: progress, content, the no-internet and bad-data screens, and login. Login results are
 * pushed back into the JavaScript bridge's video widgets, and the URL reached so far survives
 * state saves.
 */
package com.welravel.sportnews.common.webview_container

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import app.bus.core.EventBusWrapper
import app.di.FlavourComponentResolver
import app.lifecycle.AppPreferences
import app.video.webbridge.WebVideoBridge

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.digitalcontentsdk.ratings.RatingManager
import com.welravel.sportnews.common.webview_container.di.WebViewModule
import com.welravel.sportnews.feature.article_list.article_web_view.DeepLinkHandler
import com.welravel.sportnews.feature.java_script.JavascriptBridge
import com.welravel.sportnews.feature.java_script.js_Interfaces.BridgeInterface
import com.welravel.sportnews.feature.java_script.model.Widget
import com.welravel.sportnews.feature.login.LogInActivity
import com.welravel.sportnews.utils.DialogHelper
import com.welravel.sportnews.utils.NestedWebView
import com.welravel.sportnews.utils.WebViewClientWrapper
import com.daldelia.apps.ui.BaseFragment
import com.daldelia.apps.utils.AppUtils2
import com.daldelia.apps.utils.ConnectivityChecker

import de.sky.sportnews.R

import java.net.MalformedURLException

open class WebViewFragment : BaseFragment(), WebViewCallbacks, BridgeInterface {

    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.web_container_webview)
    lateinit var webView: NestedWebView

    @BindView(R.id.no_internet)
    lateinit var noInternetView: View

    @BindView(R.id.reconnectButton)
    lateinit var reconnectButton: Button

    @BindView(R.id.bad_data_subheading)
    lateinit var badDataSubheading: TextView

    @BindView(R.id.bad_data_warning)
    lateinit var badDataView: View

    /**
     * Gates loadUrl. It is false until onCreateView has bound the views and injected dependencies,
     * and it goes back to false in onDestroyView, so loads requested outside that window are
     * ignored.
     */
    private var isReady: Boolean = false
    /**
     * Restored from saved state, then overwritten by the URL argument whenever arguments exist,
     * because readArguments runs after the restore. Each page start then replaces it, so retries
     * and saves use the page last started.
     */
    protected var currentUrl: String? = null

    private var webViewClient: WebViewClient? = null

    /**
     * True when the URL of the last page start or finish matches currentUrl according to
     * urlsMatch. Other classes can read it, but only this class writes it.
     */
    var isPageLoaded = true
        private set

    /**
     * These fields are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourceLoader: EventBusWrapper
    lateinit var eventTracker: AppPreferences
    lateinit var channelShortcutManager: DeepLinkHandler
    lateinit var analyticsTracker: WebVideoBridge
    lateinit var ratingsHelper: RatingManager
    lateinit var utility: AppUtils2
    lateinit var networkUtil: ConnectivityChecker
    lateinit var webClientFactory: WebViewClientWrapper

    // for DI
    lateinit var presenter: WebViewView

    /**
     * Read by provideJavascriptBridge and onActivityResult, where login results are handed to its
     * video widgets.
     */
    lateinit var javascriptBridge: JavascriptBridge

    /**
     * Set by the key listener on a back key-down and cleared by goBackOrFinish once it has acted
     * on it.
     */
    private var backPressed: Boolean = false
    private var displayMode: String = "default"
    /**
     * Set only when the URL contains the clickout host. Without it, goBackOrFinish never acts.
     */
    private var isClickout: Boolean = false

    /**
     * Builds a web-view subcomponent around this fragment and calls onFragmentReady with it. It
     * runs after bindViews and before presenter.setView.
     */
    protected fun injectDependencies() {
        FlavourComponentResolver.resolveComponent(requireContext().applicationContext)
                .plusWebView(WebViewModule(this))
                .onFragmentReady(this)
    }

    /**
     * A missing display mode falls back to default. For example, a URL on the clickout host turns
     * on the back-press finishing logic.
     */
    protected open fun readArguments() {
        if (arguments != null) {
            currentUrl = requireArguments().getString(URL)
        }
        if (currentUrl != null) {
            if (currentUrl!!.contains("clickout.cloud.oddschecker.com")) {
                isClickout = true
            }
        }

        //Extract display mode from bundle, set default if null
        val displayMode = requireArguments().getString(DISPLAY_MODE)
        this.displayMode = displayMode ?: "default"
    }

    /**
     * Shows either the webview or the no internet view depending on connectivity
     */
    fun updateNetworkVisibility() {
        // Connectivity is read once and drives both views, so exactly one of the webview and the
        // no-internet screen ends up visible.
        val isConnected = networkUtil.isConnected()
        // content visible
        webView.visibility = if (isConnected) View.VISIBLE else View.GONE

        // no internet
        noInternetView.visibility = if (isConnected) View.GONE else View.VISIBLE
    }

    /**
     * Acts only while the no-internet screen is showing and the network has returned. It then
     * hides both error screens and reloads currentUrl.
     */
    private fun retryLoadIfConnected() {
        if (noInternetView.visibility == View.VISIBLE) {
            if (networkUtil.isConnected()) {
                noInternetView.visibility = View.GONE
                badDataView.visibility = View.GONE
                loadUrl(currentUrl)
            }
        }
    }

    /**
     * Only the full_width mode changes anything, widening the existing layout params of the
     * webview to match its parent.
     */
    private fun applyFullWidth() {
        if ("full_width" == this.displayMode) {
            val params = webView.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * onCreateView calls this after its first loadUrl.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {
        val settings = webView.settings
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
    }

    open fun loadUrl(newsArticleUrl: String?) {
        try {
            if (!isReady) {
                return
            }
            val url = java.net.URL(newsArticleUrl)
            webView.loadUrl(url.toString())
        } catch (e: MalformedURLException) {
            hideNoInternet()
        }

    }

    /**
     * Runs from onActivityCreated. The client is passed to webClientFactory.wrapClient under the
     * key "webview" before both clients are installed on the webview.
     */
    private fun setupWebClients() {

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                onPageLoaded(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                onPageStarted2(view, url, favicon)
            }

            // Errors whose description contains CLEARTEXT finish hostActivity and hand failingUrl
            // to an ACTION_VIEW intent. Every other error goes to the presenter with its error
            // code.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                if (description.contains("CLEARTEXT")) {
                    hostActivity!!.finish()
                    if (hostActivity != null) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl)))
                    }

                } else {
                    presenter.onPageError(errorCode)
                }
            }

            // Every SSL error cancels the load, and no screen is shown from here.
            override fun onReceivedSslError(view: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
                sslErrorHandler.cancel()

            }

            // Each navigation first runs goBackOrFinish, so a pending clickout back press is
            // handled before the new URL. While the fragment is added, a URL the deep link handler
            // accepts is consumed by returning true, and otherwise the default behaviour decides.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                onRedirectNavigation(this@WebViewFragment)
                return if (isAdded && channelShortcutManager.handleDeepLink(requireActivity(), url)) {
                    true
                } else super.shouldOverrideUrlLoading(view, url)

            }
        }

        webClientFactory.wrapClient("webview", webViewClient!!)

        webView.setWebViewClient(webViewClient!!)
        webView.setWebChromeClient(ProgressChromeClient())


    }

    /**
     * Following the WebView API, the object becomes visible to pages loaded after this call.
     */
    @SuppressLint("JavascriptInterface")
    override fun addJsInterface(`object`: Any, interfaceName: String) {
        webView.addJavascriptInterface(`object`, interfaceName)
    }

    /**
     * Acts only on clickout pages after a back key-down. At the first history entry (index 0, so 0
     * - 1 < 0) it pauses and finishes the activity with its transition, and otherwise the
     * presenter handles back. The marker is then cleared so that one press acts once.
     */
    private fun goBackOrFinish() {
        if (isClickout && backPressed) {
            val webBackForwardList = webView.copyBackForwardList()
            val currentIndex = webBackForwardList.currentIndex
            if (currentIndex - 1 < 0) {
                onPause()
                ActivityCompat.finishAfterTransition(requireActivity())
            } else {
                presenter.handleBackPress()
            }
            backPressed = false
        }
    }

    override fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    override fun goBack() {
        webView.goBack()
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }


    /**
     * Shows the bad-data screen over an invisible webview, which keeps its layout space. loadUrl
     * calls this for an unparsable URL.
     */
    override fun hideNoInternet() {
        webView.visibility = View.INVISIBLE
        badDataView.visibility = View.VISIBLE
    }

    override fun showContent() {
        noInternetView!!.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }


    /**
     * Also called on every progress tick while the device is offline, through
     * ProgressChromeClient.
     */
    override fun showNoInternet() {
        webView!!.visibility = View.INVISIBLE
        noInternetView!!.visibility = View.VISIBLE
    }

    override fun showDialog(messageResId: Int) {
        DialogHelper.showAlertFromResource(context, messageResId)
    }

    /**
     * Uses RC_SHOW_WIDGET_LOGIN without a widget list, so onActivityResult then refreshes the
     * bridge's own widget list.
     */
    override fun showLoginScreen() {
        val intent = Intent(requireContext(), LogInActivity::class.java)
        startActivityForResult(intent, RC_SHOW_WIDGET_LOGIN)
    }

    override fun unbindViews() {}

    /**
     * Attach key listener for monitoring the back button on the webview
     */
    private fun attachKeyListener() {
        webView!!.setOnKeyListener(getKeyListener())
    }

    /**
     * Listener responsible for monitoring webview back press and passing it to the presenter
     *
     * @return the OnKeyListener that handles the webview back button press
     */
    protected fun getKeyListener(): View.OnKeyListener {
        // Only a back key-down sets the back marker. The event counts as consumed only for a back
        // key-down that the presenter handles.
        return View.OnKeyListener { v, keyCode, event ->
            var keyDown = false
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                keyDown = true
            }
            // keep a local marker if back was pressed
            if (keyDown) setBackPressed(this@WebViewFragment, true)
            keyDown && presenter.handleBackPress()
        }
    }

    /**
     * A null view throws at the !! before ButterKnife runs.
     */
    protected fun bindViews(view: View?) {
        ButterKnife.bind(this, view!!)
    }

    /**
     * The order matters: views are bound before injectDependencies and before any bound field is
     * touched, the presenter receives this fragment, arguments are read, and loadUrl runs only
     * after isReady becomes true.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            currentUrl = savedInstanceState.getString(KEY_CURENT_URL)
        }

        FlavourComponentResolver.resolveComponent(requireContext().applicationContext).injectBaseFragment(this)

        val mainView = inflater.inflate(R.layout.fragment_webview, container, false)
        bindViews(mainView!!)
        injectDependencies()

        updateNetworkVisibility()
        setBadDataText()
        presenter.setView(this)

        // The cast requires the no-internet view's parent to be a CoordinatorLayout, and any other
        // parent throws ClassCastException.
        val params = noInternetView!!.layoutParams as CoordinatorLayout.LayoutParams
        params.bottomMargin = 0

        attachKeyListener()
        readArguments()

        isReady = true
        loadUrl(currentUrl)

        // Configure Webview settings
        configureWebSettings()

        applyFullWidth()

        return mainView
    }

    /**
     * Puts the page description into the {content_name} placeholder of the bad-data message. A
     * message without the placeholder is shown unchanged.
     */
    protected fun setBadDataText() {
        val content = getString(R.string.bad_data_webpage_description)
        val subheading = getString(R.string.bad_data_msg).replace("{content_name}", content)
        badDataSubheading!!.text = subheading

    }

    /**
     * Reloads without checking connectivity. If the device is still offline, later progress ticks
     * can show the no-internet screen again.
     */
    @OnClick(R.id.reconnectButton)
    fun onReconnectButtonClick() {
        noInternetView!!.visibility = View.GONE
        loadUrl(currentUrl)
    }

    /**
     * The page clients are installed here, after onCreateView has already made its first load
     * call.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWebClients()
    }

    private var savedViews: HashMap<Any, Any>? = null

    /**
     * Saves whichever URL last started, which may differ from the original argument after
     * navigation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CURENT_URL, currentUrl)
    }

    override fun onResume() {
        super.onResume()
        webView!!.onResume()

        // reloads only in the italia flavour
        if ("germany" == "italia") {
            loadUrl(currentUrl)
        }
        presenter.onDismiss()
    }

    /**
     * Pager visibility hook. When the fragment is shown and visible to the user, a no-internet
     * screen is retried if connectivity has returned.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisible && isVisibleToUser) {
            retryLoadIfConnected()
        }
    }

    override fun onPause() {
        super.onPause()
        webView!!.onPause()

        // API 22 and later flush cookies through CookieManager, while older versions use
        // CookieSyncManager.sync, so cookies are written out whenever the fragment pauses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().flush()
        } else {
            CookieSyncManager.getInstance().sync()
        }
        presenter.onAction()
    }

    /**
     * Destroy the webview. A page that a pager added while its section was already going away
     * never made its view, so there is no webview to destroy or stop.
     */
    override fun onDestroy() {
        // The isInitialized check covers fragments whose view was never created.
        if (this::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        if (this::webView.isInitialized) webView.stopLoading()
    }

    /**
     * isPageLoaded compares the starting URL with the previous currentUrl before replacing it. For
     * example, restarting the same URL gives true, and a redirect to another URL gives false.
     */
    open fun onPageStarted2(view: WebView?, url: String?, favicon: Bitmap?) {
        isPageLoaded = utility!!.urlsMatch(url, currentUrl)
        this.currentUrl = url

        presenter.onPageStarted(url)
    }

    /**
     * currentUrl was set at page start, so this is false only when the finished URL differs from
     * the one that started.
     */
    protected open fun onPageLoaded(view: WebView?, url: String?) {
        isPageLoaded = utility!!.urlsMatch(url, currentUrl)
        presenter.onPageFinished()
    }

    override fun onDestroyView() {
        // Cleared first so that any later loadUrl returns before touching the destroyed webview.
        isReady = false
        if (this::webView.isInitialized) webView.destroy()
        super.onDestroyView()
        clearSavedViews()
    }

    open fun clearSavedViews() {
        if (savedViews != null) {
            savedViews!!.clear()
        }
    }

    /**
     * Only results that carry data are handled. RC_LOGIN reads back the widget list that
     * showLoginScreen(list) sent, while RC_SHOW_WIDGET_LOGIN uses the bridge's own list, and each
     * widget's video state is reset on the bridge.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == RC_LOGIN) {
                val list = data.getParcelableArrayListExtra<Widget>("brightcove_video_widget_list") as ArrayList<Widget>
                for (widget in list) {
                    javascriptBridge.brightcoveJavascriptBridge.setVideoState(widget)
                }
            } else if (requestCode == RC_SHOW_WIDGET_LOGIN) {
                val widgetArrayList = javascriptBridge.brightcoveJavascriptBridge.videoWidgetList
                for (widget in widgetArrayList) {
                    javascriptBridge.brightcoveJavascriptBridge.setVideoState(widget)
                }
            }
        }
    }


    /**
     * Bundle.getBoolean returns false for a missing key. Whenever arguments exist, the bridge is
     * therefore attached, with the lazy flag defaulting to false, and without arguments it is
     * returned unattached.
     */
    open fun provideJavascriptBridge(): JavascriptBridge {
        val bundle = arguments
        var lazyEntitlementsCall: Boolean? = null
        if (bundle != null) {
            lazyEntitlementsCall = bundle.getBoolean("lazy_entitlements_check")
        }
        if (lazyEntitlementsCall != null) {
            javascriptBridge.attach(requireActivity(), webView!!, this, currentUrl,
                    lazyEntitlementsCall, null, false)
        }
        return javascriptBridge
    }

    /**
     * The list travels in the intent under the key that onActivityResult reads back for RC_LOGIN.
     */
    override fun showLoginScreen(videoWidgetList: ArrayList<Widget>) {
        val intent = Intent(requireContext(), LogInActivity::class.java)
        intent.putParcelableArrayListExtra("brightcove_video_widget_list", videoWidgetList)
        startActivityForResult(intent, RC_LOGIN)
    }

    /**
     * Mirrors load progress (0 to 100) on the progress bar and shows the no-internet screen on any
     * tick where connectivity is lost. The bar is never hidden here.
     */
    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            this@WebViewFragment.progressBar!!.progress = newProgress
            if (!networkUtil!!.isConnected()) showNoInternet()
        }
    }

    /**
     * create writes its values into the caller's bundle, so that bundle is modified and becomes
     * the new fragment's arguments.
     */
    class Factory internal constructor() {

        fun createFromElement(navigationElement: NavigationElement, bundle: Bundle): WebViewFragment {
            val attribute = navigationElement.getAttribute("displayMode")
            val displayMode = attribute ?: "default"
            return create(navigationElement.link, bundle, displayMode)
        }

        /**
         * Passing null for displayMode stores null, which readArguments later turns into default.
         */
        fun create(url: String?, bundle: Bundle, displayMode: String? = "default"): WebViewFragment {
            bundle.putString(URL, url)
            bundle.putBoolean(SHOULD_INIT_TOOLBAR, true)
            bundle.putString(DISPLAY_MODE, displayMode)

            val fragment = WebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    companion object {

        /**
         * Key for the current URL in saved instance state.
         */
        private const val KEY_CURENT_URL = "current_url"

        @JvmField
        val TAG: String = WebViewFragment::class.java.simpleName
        /**
         * Two adjacent codes, 2875 and 2876, let onActivityResult tell the widget-list login apart
         * from the plain login.
         */
        protected const val RC_LOGIN = 2875
        protected const val RC_SHOW_WIDGET_LOGIN = RC_LOGIN + 1
        const val URL = "url"
        const val SHOULD_INIT_TOOLBAR = "should_init_toolbar"
        const val DISPLAY_MODE = "display_mode"

        @JvmField
        val FACTORY = Factory()

        @JvmStatic
        fun newInstance(element: NavigationElement, bundle: Bundle): WebViewFragment {
            return FACTORY.createFromElement(element, bundle)
        }

        @JvmStatic
        fun newInstanceFromUrl(newsArticleUrl: String?, args: Bundle): WebViewFragment {
            return FACTORY.create(newsArticleUrl, args)
        }

        /**
         * A static helper that lets the anonymous key listener write the private backPressed field
         * of a given fragment.
         */
        private fun setBackPressed(webViewFragment: WebViewFragment, backPressed: Boolean) {
            webViewFragment.backPressed = backPressed
        }

        private fun onRedirectNavigation(fragment: WebViewFragment) {
            fragment.goBackOrFinish()
        }
    }


}
