/*
 * Loads articles through ArticleApi with RxJava and reports the result to an ArticleLoadCallback.
 * Work is subscribed on the io scheduler and delivered on the main-thread scheduler. Each
 * subscription goes into a CompositeDisposable that onAction clears. The last article passed to
 * openArticle is kept so showArticleList can build a share intent from it.
 */
package com.welravel.sportnews.feature.sap_articles

import android.content.Intent
import com.welravel.sportnews.feature.sap_articles.api.ArticleApi
import com.welravel.sportnews.feature.sap_articles.network.model.Article
import com.daldelia.apps.utils.AppUtils
import de.sky.sportnews.R
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

open class ArticlePresenterImpl(networkUtil: AppUtils,
                                private val view: ArticleLoadCallback,
                                private val mainThreadScheduler: Scheduler,
                                private val ioScheduler: Scheduler,
                                private val articleInterface: ArticleApi
): ArticleView {
    private var article: Article? = null
    private val disposables = CompositeDisposable()

    /**
     * Each call adds a new subscription, with the id sent as a string. Success goes to
     * onArticleLoaded and failure goes to showError. Service, schedulers and view are read through
     * open getters, so a subclass can replace them.
     */
    override fun showPosition(id: Int) {
        disposables.add(getArticleService()
            .getArticle(id.toString())
            .subscribeOn(getIoScheduler())
            .observeOn(getMainThreadScheduler())
            .subscribe(
                { article ->
                    getView().onArticleLoaded(article)
                },
                { error ->
                    getView().showError(error)
                    error.printStackTrace()
                }
            ))
    }

    /**
     * Subject and text come from the stored article. Before openArticle has run, both extras are
     * null.
     */
    override fun showArticleList(articleFragment: ArticleFragment) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_SUBJECT, article?.headline?.long)
        share.putExtra(Intent.EXTRA_TEXT, article?.getShareUrl())
        share.type = "text/plain"
        articleFragment.startActivity(Intent.createChooser(share, articleFragment.getString(R.string.share_story)))
    }

    /**
     * Nothing is held open between loads: showPosition subscribes again whenever it is asked.
     */
    override fun onDismiss() = Unit

    /**
     * clear disposes the current subscriptions but leaves the container usable, so a later
     * showPosition can still subscribe.
     */
    override fun onAction() {
        disposables.clear()
    }

    override fun openArticle(article: Article) {
        this.article = article
    }

    open fun getArticleService(): ArticleApi {
        return articleInterface
    }

    open fun getIoScheduler() = ioScheduler

    open fun getMainThreadScheduler() = mainThreadScheduler

    open fun getView() = view
}
