/*
 * Presents one article in a web-view host: it requests the article HTML, then matches the loaded,
 * offline and error replies on the event bus against articleUrl. It forwards the result, with or
 * without a loaded script, to whichever host setHost installed last. Page callbacks update
 * openExternally and contentLoaded, which canGoBack, isVideoPlaying and setTitle later read. Page
 * views, interactions and untracks go to chartbeatAnalytics. onAction also disposes any pending
 * script load, so its callbacks stop reaching the host.
 */
package com.welravel.sportnews.feature.article_list.article_web_view

import androidx.fragment.app.Fragment
import app.bus.core.EventBusWrapper
import app.events.StickyEventPoster
import app.sport.video.consent.OutbrainScriptLoader
import app.tracking.InteractionEvent
import app.tracking.PageViewEvent
import app.tracking.Tracker2
import app.tracking.ViewUntrackEvent
import app.video.di.BridgeVideoPlugin
import app.video.di.ModelHolder
import com.welravel.sportnews.feature.article_list.loader.ArticleHtmlCallback
import com.welravel.sportnews.feature.article_list.loader.ArticleHtmlErrorEvent
import com.welravel.sportnews.feature.article_list.loader.ArticleHtmlLoadedEvent
import com.welravel.sportnews.feature.article_list.loader.ArticleHtmlOfflineEvent
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService
import com.welravel.sportnews.feature.java_script.JavascriptBridge
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.utils.AppUtils
import com.daldelia.apps.utils.AppUtils2
import com.daldelia.apps.utils.ConnectivityChecker
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subscribes to the event bus from hideProgress (the article is asked for) or onDismiss (the page
 * resumes) until onAction (it pauses).
 */
class ArticleWebViewPresenter(private var articleView: ArticleWebViewHost,
                              private val eventBus: EventBusWrapper,
                              private val plugin: BridgeVideoPlugin,
                              private val articleListService: ArticleService,
                              private val networkUtil: ConnectivityChecker,
                              private val chartbeatAnalytics: Tracker2,
                              private val utility: AppUtils2,
                              universalUtils: AppUtils,
                              private val outbrainJavascriptManager: OutbrainScriptLoader,
                              private val config: Config) : ArticleWebViewContract {
    /**
     * Only the first loadUrl sets this, and showDialog overwrites it. Every bus handler drops
     * events whose URL or message differs from it, and hideProgress requests it even while it is
     * still null.
     */
    private var articleUrl: String? = null
    protected val article: ArticleWebViewHost
        get() = articleView
    private val disposables = CompositeDisposable()
    /**
     * True when the last URL from loadUrl or setTitle matches the host's currentUrl per
     * utility.urlsMatch. Both canGoBack and isVideoPlaying return it.
     */
    private var openExternally = false
    /**
     * Cleared by loadUrl and set by setProgress; while it is false, setTitle also calls
     * onPageStarted3.
     */
    private var contentLoaded = false
    private lateinit var javascriptBridge: JavascriptBridge
    private lateinit var shareUrl: String

    override fun onDismiss() {
        eventBus.register(this)
        // onEntitlementsChecked reads this bridge, so a ModelHolder event before onDismiss would
        // throw UninitializedPropertyAccessException.
        javascriptBridge = articleView.javascriptBridge
    }

    override fun refresh() {
        chartbeatAnalytics.trackActivity(InteractionEvent())
    }

    override fun canGoBack(): Boolean {
        return openExternally
    }

    override fun loadUrl(url: String) {
        if (articleUrl == null) articleUrl = url
        openExternally = utility.urlsMatch(url, article.currentUrl)
        contentLoaded = false
        article.onBackPressed()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getArticleHtmlSuccessEvent(event: ArticleHtmlLoadedEvent) {
        val html = event.getHtml()
        // Replies for other URLs are ignored, e.g. a late reply for the previous article after
        // showDialog has changed articleUrl.
        if (event.getUrl() == articleUrl) {
            shareUrl = event.getShareUrl()
            article.onVideoStarted(event.getHeadline())
            article.onUrlOpened(shareUrl)
            injectOutbrainScripts(html)
        }
    }

    /**
     * The host gets the html once: with the loaded script through onShareRequested on success, or
     * alone through onVideoEnded when the load fails or the loader is disabled.
     */
    private fun injectOutbrainScripts(html: String) {
        if (outbrainJavascriptManager.isOutbrainEnabled()) {
            // Held in disposables so that onAction can dispose it and neither callback runs after
            // that.
            disposables.add(outbrainJavascriptManager.loadJavascript().subscribe({
                article.onShareRequested(html, it)
            }, {
                article.onVideoEnded(html)
            }))
        } else article.onVideoEnded(html)
    }

    override fun playVideo(shareUrl: String, title: String, section: String?, positionX: Int, positionY: Int, positionWidth: Int, positionHeight: Int) {
        val builder = PageViewEvent.Builder(shareUrl, title)
        builder.setPosition(positionX, positionY, positionWidth, positionHeight)
        builder.setSection(section ?: "")
        chartbeatAnalytics.trackView(builder.build())
    }

    override fun isVideoPlaying(): Boolean {
        return openExternally
    }

    /**
     * The progress value is unused. Connected calls onPageReady, otherwise onPlayerClosed;
     * contentLoaded is then set and onPageError runs in both cases.
     */
    override fun setProgress(progress: Int) {
        if (networkUtil.isConnected()) {
            article.onPageReady()
        } else {
            article.onPlayerClosed()
        }
        contentLoaded = true
        article.onPageError()
    }

    override fun setTitle(url: String) {
        openExternally = utility.urlsMatch(url, article.currentUrl)
        if(!contentLoaded) {
            article.onPageStarted3()
        }
        article.onPageError()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadDataFailureEvent(args: ArticleHtmlOfflineEvent) {
        // getMessage is compared with articleUrl, so offline events for other articles never reach
        // the host.
        if (args.getMessage() == articleUrl) {
            article.onPageReady()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkFailureEvent(args: ArticleHtmlErrorEvent) {
        if (args.getMessage() == articleUrl) {
            article.onPlayerClosed()
        }
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        // True when any configured entry occurs in url, case-sensitive; e.g. entries ["/live/"]
        // match a url containing "/live/123". A missing, non-list or empty value gives false.
        return (config.getValueAsList("openExternalWebUrls") as? List<String>)?.find {
            url.contains(it, false)
        } != null
    }

    override fun setHost(view: ArticleWebViewHost) {
        articleView = view
    }

    override fun showDialog(url: String, articleId: String?) {
        articleUrl = url
    }

    override fun hideProgress() {
        // The page asks for its article before it resumes; listening from here on lets a reply
        // that comes before onDismiss still reach it.
        eventBus.register(this)
        // The call is asynchronous: the result goes to ArticleHtmlCallback and is not returned
        // here.
        articleListService.getArticleHtml(articleUrl, "stale-ok").enqueue(ArticleHtmlCallback(networkUtil))
    }

    /**
     * Without a threadMode it runs on the posting thread. The host must be a Fragment, or the cast
     * throws ClassCastException.
     */
    @Subscribe
    fun onEntitlementsChecked(checkResult: ModelHolder) {
        val fragment = article as Fragment
        val velmenixJavascriptBridge = javascriptBridge.velmenixJavascriptBridge
        val videoModel = checkResult.getModel()
        plugin.bindVideoPlayer(fragment, videoModel, velmenixJavascriptBridge.playerVisibilityManager)
    }

    /**
     * Sticky, so a StickyEventPoster posted before registration is delivered as soon as this
     * presenter registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLogIn(event: StickyEventPoster) {
        article.hideLoading()
    }

    override fun isFullscreen(): Boolean {
        if (article.isLoggedIn) {
            article.onReload()
            return true
        }
        return false
    }

    override fun onAction() {
        disposables.clear()
        eventBus.unregister(this)
    }

    /**
     * Untracks the URL passed as the parameter, which shadows the shareUrl field.
     */
    override fun shareUrl(shareUrl: String) {
        chartbeatAnalytics.untrackView(
                ViewUntrackEvent(shareUrl))
    }

}
