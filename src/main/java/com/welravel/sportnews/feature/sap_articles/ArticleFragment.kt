/*
 * Shows one article, identified by the id stored in its arguments, as a list of content items.
 * Dependencies are injected in onCreateView, so the presenter and connectivity checker are ready
 * by onViewCreated, which starts the load. The presenter answers through onArticleLoaded or
 * showError. A ViewFlipper switches between three children: 1 when offline or after an error, 0
 * when a retry starts with a connection, and 2 once content is bound. The presenter also keeps the
 * loaded article so the share menu item can use it.
 */
package com.welravel.sportnews.feature.sap_articles

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.FlavourComponentResolver
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule
import com.welravel.sportnews.feature.sap_articles.network.model.Article
import com.welravel.sportnews.feature.sap_articles.viewholders.factories.ViewHolderFactory
import com.daldelia.apps.ui.BaseFragment
import com.daldelia.apps.utils.AppUtils
import com.daldelia.apps.utils.ConnectivityChecker
import de.sky.sportnews.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_article.*

open class ArticleFragment : BaseFragment(), ArticleLoadCallback {
    // The id is stored under the "id" key, which onViewCreated reads back; keeping it in the
    // arguments lets a recreated fragment reload the same article.
    companion object ArticleFragmentFactory {
        fun newInstance(id: Int): ArticleFragment {
            val bundle = Bundle()
            bundle.putInt("id", id)
            val fragment = ArticleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: ArticleView
    // Handed unchanged to every ContentAdapter that onArticleLoaded builds.
    @Inject
    lateinit var sparseArray: SparseArray<ViewHolderFactory>
    @Inject
    lateinit var universalUtils: AppUtils
    @Inject
    lateinit var networkUtil: ConnectivityChecker
    var hasLoaded = false

    // Only the disconnected case changes the flipper; when connected, the layout's initial child
    // stays shown.
    private fun showOfflineState() {
        if (!networkUtil.isConnected()) {
            viewFlipper.displayedChild = 1
        }
    }

    // Builds the article sub-component with a module that receives this fragment. It must run
    // before any injected field is read.
    open fun injectDependencies() {
        FlavourComponentResolver.resolveComponent(context?.applicationContext)
            .plusSapArticles(SapArticlesModule(this))
            .onArticleClick(this)
    }

    // Used by the retry button. It is open, so a subclass can override it.
    open fun isNetworkAvailable(): Boolean {
        return networkUtil.isConnected()
    }

    // Errors share child 1 with the offline state, so the retry button handles both.
    override fun showError(error: Throwable) {
        viewFlipper.displayedChild = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items already in the menu, so only this fragment's menu is shown.
        menu.clear()
        inflater.inflate(R.menu.article_fragment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        injectDependencies()
        return inflaterWithTheme(inflater, R.style.SAP).inflate(R.layout.fragment_article, container, false)
    }

    override fun onDestroy() {
        // If the fragment is destroyed before onCreateView injected the presenter, calling it
        // would throw. onAction clears the pending load subscriptions, so no callback reaches a
        // destroyed fragment.
        if (::presenter.isInitialized)
            presenter.onAction()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share builds its intent from the article the presenter stored through openArticle.
        // Returning true marks the item as handled.
        if (item.itemId == R.id.menu_item_share_story) {
            presenter.showArticleList(this)
        } else
            return super.onOptionsItemSelected(item)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showOfflineState()
        // This is null when there are no arguments and 0 when the key is missing.
        val id: Int? = arguments?.getInt("id")
        // A retry always asks for the article again. If the device is still offline, the request
        // fails and showError flips back to child 1.
        retryButton.setOnClickListener {
            if (isNetworkAvailable()) {
                viewFlipper?.displayedChild = 0
            }
            presenter.showPosition(id!!)
        }
        id?.let { presenter.showPosition(it) }
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onArticleLoaded(article: Article) {
        // Child 2 holds the list. A new adapter replaces the old one on each load, and openArticle
        // keeps the article for sharing.
        viewFlipper.displayedChild = 2
        recyclerView.adapter = ContentAdapter(sparseArray, article.getContentItems(), universalUtils)
        presenter.openArticle(article)
    }
}
