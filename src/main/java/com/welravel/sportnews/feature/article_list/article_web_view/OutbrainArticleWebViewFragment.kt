/*
 * Adds a recommendation drawer and footer to the article web-view fragment and wires their ad,
 * close, logo and image-loading callbacks to itself in onCreateView. Ads for shareUrl start once
 * the page has finished and the fragment is visible, whichever happens last. Scrolling down
 * collapses the drawer, and hides it while the footer is on screen. The close flag survives
 * recreation through the saved-state Bundle. The drawer shows only on non-tablets while the script
 * loader is enabled.
 */
package com.welravel.sportnews.feature.article_list.article_web_view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import app.ui.view.extensions.gone
import butterknife.BindView
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.outbrain.OBSDK.Entities.OBRecommendation
import com.outbrain.OBSDK.Outbrain
import com.welravel.outbrain_module.common.OutbrainCloseClickListener
import com.welravel.outbrain_module.common.OutbrainDrawerAdClickListener
import com.welravel.outbrain_module.common.OutbrainImageLoader
import com.welravel.outbrain_module.common.OutbrainLogoClickListener
import com.welravel.outbrain_module.common.OutbrainUrlOpener
import com.welravel.outbrain_module.common.OutbrainWebActivity
import com.welravel.outbrain_module.drawer.OutbrainDrawer
import com.welravel.outbrain_module.smartfooter.OutbrainSmartFooter
import com.welravel.sportnews.common.webview_container.WebViewActivity
import de.sky.sportnews.R

class OutbrainArticleWebViewFragment : ArticleWebViewFragment(), OutbrainLogoClickListener, OutbrainDrawerAdClickListener, OutbrainCloseClickListener, OutbrainImageLoader {
    /**
     * Set by the close button and saved in onSaveInstanceState; once it is true, shouldShowDrawer
     * stays false.
     */
    private var outbrainDrawerDismissed = false
    /**
     * Lets loadOutbrainAds run its body at most once per instance. Nothing here resets it and it
     * is not saved, so a recreated fragment loads again.
     */
    private var outbrainLoadStarted = false
    @BindView(R.id.nested_scroll_view)
    internal lateinit var nestedScrollView: NestedScrollView
    @BindView(R.id.outbrain_drawer)
    internal lateinit var outbrainDrawer: OutbrainDrawer
    @BindView(R.id.outbrain_footer)
    internal lateinit var outbrainFooter: OutbrainSmartFooter

    private val shouldShowDrawer: Boolean
        get() = webView != null && !outbrainDrawerDismissed && !appUtils.isTablet && outbrainScriptLoader.isOutbrainEnabled()

    override fun getLayoutId(): Int {
        return R.layout.fragment_outbrain_article_webview
    }

    private fun hideOutbrainViews() {
        outbrainDrawer.hideDrawer()
        outbrainFooter.gone()
    }

    /**
     * Together with onPageFinished this covers both orders: a page that finished while off-screen
     * loads its ads once the fragment becomes visible.
     */
    override fun onResumeVisible() {
        super.onResumeVisible()
        if (pageLoaded) {
            loadOutbrainAds()
        }
    }

    private fun updateDrawerVisibility() {
        if (shouldShowDrawer) {
            outbrainDrawer.showDrawer()
        } else {
            outbrainDrawer.hideDrawer()
        }
    }

    private fun loadOutbrainAds() {
        // shareUrl comes from the base fragment and can be null. Drawer visibility is decided only
        // on the base URL, but the ads URL is set in either case.
        if (shareUrl != null && !outbrainLoadStarted) {
            outbrainLoadStarted = true
            if (isCurrentUrlBase) {
                updateDrawerVisibility()
            }
            setAdsUrl()
        }
    }

    fun setAdsUrl() {
        outbrainDrawer.setOutbrainDrawerAdsUrl(shareUrl)
        outbrainFooter.loadAd(shareUrl)
    }

    internal fun setAdClickListeners() {
        outbrainFooter.setOnOutbrainFooterAdClickListener(this)
        outbrainDrawer.setOnOutbrainDrawerAdClickListener(this)
    }

    internal fun setImageLoadHandlers() {
        outbrainDrawer.setOutbrainImageLoadHandler(this)
        outbrainFooter.setOutbrainImageLoadHandler(this)
    }

    internal fun setLogoClickListeners() {
        outbrainDrawer.setOutbrainLogoClickListener(this)
        outbrainFooter.setOutbrainLogoClickListener(this)
    }

    internal fun setupOutbrain() {
        setAdClickListeners()
        setLogoClickListeners()
        setImageLoadHandlers()
        outbrainDrawer.setOutbrainCloseClickListener(this)
    }

    /**
     * Unlike onAdOpened, this goes to the fragment's own loadUrl instead of starting an activity.
     */
    override fun onAdClicked(obRecommendation: OBRecommendation, url: String) {
        loadUrl(url)
        outbrainDrawer.onAdClicked()
    }

    override fun onAdOpened(obRecommendation: OBRecommendation, url: String) {
        // When isVideo is true the URL goes to OutbrainUrlOpener, otherwise to OutbrainWebActivity.
        // Either way the drawer is then told of the click.
        if (obRecommendation.isVideo) {
            OutbrainUrlOpener.openUrl(context, url)
        } else {
            requireContext().startActivity(OutbrainWebActivity.createIntent(context, url))
        }
        outbrainDrawer.onAdClicked()
    }

    override fun onCloseClicked() {
        outbrainDrawerDismissed = true
    }

    override fun onLogoClicked() {
        requireContext().startActivity(WebViewActivity.createIntent(context, "", Outbrain.getOutbrainAboutURL(context)))
    }

    override fun onPageReady() {
        super.onPageReady()
        outbrainFooter.gone()
    }

    /**
     * Only scrolling down calls this, and only while showWebView is true. A shown drawer is
     * collapsed with setHidden(true), and on the base URL it is hidden entirely once any part of
     * the footer is visible.
     */
    override fun checkScrollEntitlements() {
        super.checkScrollEntitlements()
        if (showWebView) {
            if (outbrainDrawer.visibility == View.VISIBLE) {
                if (outbrainDrawer.isDrawerShown) {
                    outbrainDrawer.setHidden(true)
                }
            }
            if (isCurrentUrlBase) {
                val scrollBounds = Rect()
                nestedScrollView.getHitRect(scrollBounds)
                // getLocalVisibleRect returns true when any part of the footer is visible and
                // writes that area into scrollBounds.
                if (outbrainFooter.getLocalVisibleRect(scrollBounds)) {
                    outbrainDrawer.hideDrawer()
                }
            }
        }
    }

    override fun onPageFinished(url: String) {
        super.onPageFinished(url)
        if (isVisibleInPager) {
            loadOutbrainAds()
        } else {
            outbrainFooter.gone()
        }
    }

    override fun onPageStarted(url: String) {
        super.onPageStarted(url)
        // Resets the outer scroll position to the top for each new page.
        nestedScrollView.scrollTo(0, 0)
        if (!outbrainScriptLoader.isOutbrainEnabled()) {
            hideOutbrainViews()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val result = super.onCreateView(inflater, container, savedInstanceState)

        // Reads the key that onSaveInstanceState writes; on a fresh start the flag stays false.
        if (savedInstanceState != null) {
            outbrainDrawerDismissed = savedInstanceState.getBoolean("isOutbrainDrawerDismissed", false)
        }
        setupOutbrain()

        return result
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putBoolean("isOutbrainDrawerDismissed", outbrainDrawerDismissed)
    }

    override fun attachScrollCallback() {
        nestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                    if (scrollY > oldScrollY) {
                        checkScrollEntitlements()
                    }
                })
    }

    override fun attachKeyListener() {
        super.attachKeyListener()
        outbrainFooter.gone()
    }

    /**
     * Drawer and footer call back here through setImageLoadHandlers; each image is center-cropped
     * into its view.
     */
    override fun loadImage(imageUrl: String, imageView: ImageView, context: Context) {
        glideRequests.load(imageUrl)
                .centerCrop()
                .into(imageView)
    }

    companion object {
        /**
         * All values go into the arguments Bundle, which the system keeps when it recreates the
         * fragment. The keys are fixed strings, so any reader must use the same ones.
         */
        fun newInstance(
                title: String?, initialUrl: String?,
                shouldInitToolbar: Boolean,
                lazyEntitlementsCheck: Boolean,
                isArticle: Boolean,
                articleId: String?,
                articleSportType: String?,
                navigationElement: NavigationElement?,
                statusBarColor: String?
        ): ArticleWebViewFragment {
            val fragment = OutbrainArticleWebViewFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("initialUrl", initialUrl)
            args.putBoolean("should_init_toolbar", shouldInitToolbar)
            args.putBoolean("lazy_entitlements_check", lazyEntitlementsCheck)
            args.putBoolean("is_article", isArticle)
            args.putString("articleId", articleId)
            args.putString("article_sport_type", articleSportType)
            args.putSerializable("article_navigation_element", navigationElement)
            args.putString("status_bar_color", statusBarColor)
            fragment.arguments = args
            return fragment
        }
    }

}
