/*
 * Shows a swipeable pager of articles whose ids and start position arrive as intent extras built
 * by createIntent. onCreate sets the layout, the toolbar and the pager, then adjusts the pager's
 * top margin. setupPager and its page listener keep the adapter's currentPosition and the intent's
 * position extra equal to the page on screen. The up button either rebuilds a back stack or
 * navigates up within the current task.
 */
package com.welravel.sportnews.feature.sap_articles

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.feature.article_list.network.models.Article
import app.di.config.BaseActivity
import de.sky.sportnews.R

open class ArticleActivity : BaseActivity() {

    open fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    fun setupPager(ids: IntArray) {

        // Defaults to 0 when the extra is absent. createIntent may store -1 when the article is
        // not among the paged ids.
        val position: Int = intent.getIntExtra("position", 0)

        with(findViewById<ViewPager>(R.id.pager)) {
            val adapter = createAdapter(ids)

            this@with.adapter = adapter
            currentItem = position
            // createAdapter's inferred return type is ArticlePagerAdapter, so overrides return it
            // or a subtype and this cast holds.
            val articlePagerAdapter = this@with.adapter as ArticlePagerAdapter
            articlePagerAdapter.currentPosition = position

            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // On each selection the adapter is read back from the pager view, and the page is
                // recorded in both the adapter and the intent.
                override fun onPageSelected(selectedPosition: Int) {
                    (this@ArticleActivity.findViewById<ViewPager>(R.id.pager).adapter as ArticlePagerAdapter).currentPosition = selectedPosition
                    updatePagePosition(selectedPosition, adapter)
                }
            })

            val currentArticleAdapter = this@with.adapter as ArticlePagerAdapter
            // The listener was added after currentItem was set, so it does not report the start
            // page; the start page is recorded here directly.
            updatePagePosition(currentItem, currentArticleAdapter)
        }
    }

    open fun createAdapter(ids: IntArray) =
            ArticlePagerAdapter(supportFragmentManager, ids)

    /**
     * Writes the position into the same position extra that setupPager reads at start.
     */
    private fun updatePagePosition(position: Int, adapter: ArticlePagerAdapter) {
        intent.putExtra("position", position)
        val idx = (0 until adapter.getFragments().size())
                .map { adapter.getFragments()[adapter.getFragments().keyAt(it)] }

        idx.forEach { it.hasLoaded = !it.hasLoaded }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article)
        ButterKnife.bind(this)

        setupToolbar()

        // Only API 21 and 22 get a black status bar here. Other versions are left unchanged.
        when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                window.statusBarColor = ResourcesCompat.getColor(resources, R.color.black, null)
            }
        }

        // A missing ids extra becomes an empty array, so the pager gets no pages.
        val ids = intent.getIntArrayExtra("ids") ?: intArrayOf()

        setupPager(ids)
        with(findViewById<ViewPager>(R.id.pager)) {
            val lp = this@with.layoutParams as ViewGroup.MarginLayoutParams
            // Only the top margin comes from status_bar_minus_margin_top. Left, right and bottom
            // are forced to 0.
            lp.setMargins(0, resources.getDimension(R.dimen.status_bar_minus_margin_top).toInt(), 0, 0)
            this@with.layoutParams = lp
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The !! throws if no parent activity is declared for this activity, so one must
                // be declared.
                val upIntent: Intent = NavUtils.getParentActivityIntent(this)!!
                when {
                    // When going up would leave this task, a new task is started with the parent
                    // intent. Otherwise the activity navigates up within its own task.
                    NavUtils.shouldUpRecreateTask(this, upIntent) -> TaskStackBuilder.create(this).run {
                        addNextIntent(upIntent)
                        startActivities()
                    }
                    else -> NavUtils.navigateUpTo(this, upIntent)
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object ArticleIntentFactory {

        /**
         * Only Article and ConfigIndexArticle items without an external link are paged. pos is
         * articleId's index among them, or -1 if absent. For example, ids 5, a linked article, then
         * 9 with articleId 9 give ids [5, 9] and pos 1.
         */
        fun createIntent(context: Context, items: List<ConfigIndexItem>, articleId: Int, navigationElement: NavigationElement): Intent {
            val ids = items.mapNotNull { when { it is Article && it.externalLink.isNullOrEmpty() -> it.id; it is ConfigIndexArticle && it.isExternalLinkEmpty() -> it.id; else -> null } }.toIntArray()
            val pos = ids.indexOf(articleId)
            return Intent(context, ArticleActivity::class.java)
                    .putExtra("ids", ids)
                    .putExtra("position", pos)
                    .putExtra("navigation_element", navigationElement)
        }
    }
}
