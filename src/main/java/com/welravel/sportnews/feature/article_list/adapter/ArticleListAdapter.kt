/*
 * Adapter for a RecyclerView of config-index items that keeps its list in an AsyncListDiffer. The
 * differ compares each new list with the old one in the background and then sends the changes to
 * this adapter. submitList drops items without available content and can reorder the rest before
 * handing them to the differ; setContent and refresh both end in the differ too. View types come
 * from the delegate. onCreateViewHolder sends a fixed set of types to the delegate and inflates
 * any other type as a layout resource. Each holder is stored as a tag on its itemView so onClick
 * can find its position.
 */
package com.welravel.sportnews.feature.article_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.welravel.features.config_indexes.ConfigIndexViewHolder
import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.sportnews.common.BaseArticleViewHolder
import com.welravel.sportnews.common.BaseSportViewHolder
import com.welravel.sportnews.feature.article_list.ArticleListCallback
import com.welravel.sportnews.feature.article_list.ArticleListOptions
import com.welravel.sportnews.feature.article_list.ArticleListView
import com.welravel.sportnews.feature.article_list.BaseArticleListAdapter
import com.welravel.sportnews.feature.article_list.RendererRegistry
import com.welravel.sportnews.feature.article_list.SlotProvider
import com.welravel.sportnews.feature.article_list.ViewHolderFactory
import com.welravel.sportnews.feature.article_list.network.models.Article
import com.welravel.sportnews.utils.DateHelper
import com.daldelia.apps.di.GlideRequests
import de.sky.sportnews.R

open class ArticleListAdapter(
    context: Context,
    articleListParams: ArticleListOptions,
    glide: GlideRequests,
    dateUtils: DateHelper,
    itemRenderers: RendererRegistry,
    private val itemTypeFactory: ViewHolderFactory,
    private val articleListView: ArticleListView,
    private val articleListReorderer: ItemReorderer,
    private val itemDelegate: ConfigIndexAdapterDelegate?
) : BaseArticleListAdapter(context, articleListParams, glide, dateUtils, itemRenderers),
    View.OnClickListener {

    /**
     * Both checks are handed to the items themselves, so each ConfigIndexItem decides its own
     * identity and content equality.
     */
    private val diffCallback = ArticleDiffCallback()

    /**
     * Every read in this adapter goes through currentList, which the differ replaces only once a
     * diff has been applied, so counts, binding and clicks all see the same list.
     */
    protected val listDiffer = AsyncListDiffer(this, diffCallback)

    /**
     * A position outside the list yields a new empty Article instead of throwing; with 3 items,
     * position 3 returns Article().
     */
    override fun getItem(arrayPosition: Int): ConfigIndexItem =
        if (arrayPosition in 0 until listDiffer.currentList.size) {
            listDiffer.currentList[arrayPosition]
        } else {
            Article()
        }

    override fun isContentEmpty() = listDiffer.currentList.isEmpty()

    override fun hasNoItems() = listDiffer.currentList.isEmpty()

    /**
     * Positions past the end of the current list are skipped without binding. An article holder
     * needs the item at that position to be an Article, because the cast below throws otherwise.
     */
    override fun onBindViewHolder(holder: ConfigIndexViewHolder, position: Int) {
        if (position < listDiffer.currentList.size) {
            if (holder is BaseArticleViewHolder) {
                val article = listDiffer.currentList[position] as Article
                holder.bind(article, options)
            } else {
                val item = listDiffer.currentList[position]
                holder.bind(item)
            }
        }
    }

    /**
     * Any viewType outside the listed set is passed to inflate as a layout resource id. The
     * delegate branch needs itemDelegate to be non-null, and its clicks go to listener.openItem
     * instead of onClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigIndexViewHolder {
        val viewHolder: ConfigIndexViewHolder
        when (viewType) {
            // view types created by the config index delegate
            2, 1, 3, 4, 5, 6, 8, 9, 10 -> {
                viewHolder = itemDelegate!!.createViewHolder(parent, viewType) {
                    listener.openItem(it)
                }
            }
            else -> {
                val rootView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                viewHolder = itemTypeFactory.createViewHolder(viewType, rootView, articleListView).apply {
                    itemView.setOnClickListener(this@ArticleListAdapter)
                }
            }
        }
        // onClick reads this tag to get from the clicked view back to its holder.
        viewHolder.itemView.setTag(R.id.view_holder, viewHolder)
        return viewHolder
    }

    /**
     * Resubmits the current list minus items whose content is no longer available; unlike
     * submitList, it does no reordering.
     */
    override fun refresh() =
        listDiffer.currentList.filter { it.isContentAvailable() }
            .let { listDiffer.submitList(it) }

    override fun setContent(articles: List<ConfigIndexItem>) = submitList(articles, null)

    /**
     * The delegate decides whether the item spans all columns; this needs a non-null delegate and
     * an in-range position.
     */
    override fun shouldFillAllColumns(position: Int): Boolean {
        val currentList = listDiffer.currentList
        val previousItem = listDiffer.currentList[position]
        return itemDelegate!!.matches(currentList, position, previousItem)
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    /**
     * The value returned here selects the branch taken in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val size = listDiffer.currentList.size
        val currentList = listDiffer.currentList
        val currentItem = listDiffer.currentList[position]
        val itemViewType = itemDelegate!!.findPosition(currentList, position, currentItem)
        return itemViewType
    }

    /**
     * The filtered items are copied into a new ArrayList, so the reorderer gets its own list. For
     * example, 5 items where 1 lacks content leave 4 to reorder by columnCount or to submit as
     * they are.
     */
    fun submitList(articles: List<ConfigIndexItem>, callback: ArticleListCallback?) {
        val filteredItems = ArrayList(articles.toList().filter { it.isContentAvailable() })
        val reordered = if (options.isShowHeader && itemDelegate != null) {
            // The reorderer receives the delegate before every reorder call.
            articleListReorderer.configIndexAdapterFactory = itemDelegate
            articleListReorderer.reorder(filteredItems, columnCount)
        } else {
            filteredItems
        }
        if (callback != null) {
            // onRefresh runs only after the differ has applied the new list, so currentList
            // already holds the reordered items.
            listDiffer.submitList(reordered) { callback.onRefresh() }
        } else {
            listDiffer.submitList(reordered)
        }
    }

    /**
     * Only BaseSportViewHolder views react. The holder is paused before the listener is told, and
     * non-Article items are ignored. The listener gets the whole current list along with the
     * clicked article.
     */
    override fun onClick(view: View) {
        val viewHolder = view.getTag(R.id.view_holder)
        if (viewHolder is BaseSportViewHolder) {
            // The adapter position is checked against the list bounds, so clicks on holders outside
            // the list are ignored.
            val adapterPosition = viewHolder.adapterPosition
            if (adapterPosition in 0 until listDiffer.currentList.size) {
                viewHolder.onPause()
                listDiffer.currentList[adapterPosition].let { item ->
                    if (item is Article) {
                        listener.onArticleClicked(
                            item,
                            listDiffer.currentList,
                            viewHolder.getSubtitle()
                        )
                    }
                }
            }
        }
    }

    override fun getSlotProviders(): Array<SlotProvider> = emptyArray()

    class ArticleDiffCallback : DiffUtil.ItemCallback<ConfigIndexItem>() {

        override fun areContentsTheSame(oldItem: ConfigIndexItem, newItem: ConfigIndexItem) =
                oldItem.areContentsTheSame(newItem)

        override fun areItemsTheSame(oldItem: ConfigIndexItem, newItem: ConfigIndexItem) =
                oldItem.areItemsTheSame(newItem)
    }
}
