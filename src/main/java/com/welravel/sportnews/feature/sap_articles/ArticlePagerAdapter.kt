/*
 * Supplies one ArticleFragment per id in articleIds to a ViewPager through
 * FragmentStatePagerAdapter. It also keeps the live fragments in a SparseArray keyed by page
 * position, which getFragments exposes. instantiateItem and getItem add entries and destroyItem
 * removes them, so the array tracks the pages the adapter currently holds.
 */
package com.welravel.sportnews.feature.sap_articles

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

open class ArticlePagerAdapter(fm: FragmentManager, private val articleIds: IntArray): FragmentStatePagerAdapter(fm) {
    private var fragments: SparseArray<ArticleFragment> = SparseArray<ArticleFragment>()

    /**
     * The page the activity last reported as shown.
     */
    var currentPosition = 0

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        // The entry is removed after the state adapter has released the page, so callers never get
        // a destroyed fragment.
        fragments.delete(position)
    }

    override fun getCount() = articleIds.size

    /**
     * The state adapter can return a fragment restored from saved state without calling getItem;
     * recording it here keeps the array complete.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        fragments.put(position, fragment as ArticleFragment)
        return fragment
    }

    /**
     * A cached fragment at that position is reused; otherwise one is created for the id at the
     * same index. For example, position 2 of [10, 20, 30] gives an ArticleFragment for id 30.
     */
    override fun getItem(position: Int): Fragment {
        if (fragments[position] != null) {
            return fragments.get(position)
        }

        val articleFragment = createFragment(articleIds[position])
        fragments.put(position, articleFragment)
        return articleFragment
    }

    fun getFragments(): SparseArray<ArticleFragment> {
        return fragments
    }

    open fun createFragment(id: Int): ArticleFragment {
        return ArticleFragment.newInstance(id)
    }
}
