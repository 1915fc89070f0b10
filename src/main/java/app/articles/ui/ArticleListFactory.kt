/*
 * Builds the rows of the article list. It decides how many grid columns each item fills, which
 * view holder each numeric type creates, and what happens when an article is bound. Both matches
 * and findPosition rely on isFirstArticleItem, so the first non-ad article becomes the hero row
 * whenever configIndexParams.isVisible() is true. The match selector holder is wired here with a
 * two-line date formatter, a fallback header setup and a click handler. That handler chooses among
 * openGoAppHome, showUpgradeTicket and showGoAppTicket from the user's login, subscription and
 * entitlement state.
 */
package app.articles.ui

import android.content.Context
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.epg.navigation.openGoAppHome
import app.epg.navigation.showGoAppTicket
import app.epg.navigation.showUpgradeTicket
import app.teldavo.BannerAdItem
import app.teldavo.RectangleAdItem
import com.welravel.features.article.ArticleHeroViewHolder
import com.welravel.features.article.ArticleItemViewHolder
import com.welravel.features.article.ArticleScrollListener
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.features.config_indexes.ConfigIndexListener
import com.welravel.features.config_indexes.ConfigIndexViewBinder
import com.welravel.features.config_indexes.ConfigIndexViewHolder
import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent
import com.welravel.features.live_event_tile.view.BririRioViewParams
import com.welravel.features.belnovik.model.event.BelnoVikEvent
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent
import com.welravel.features.belnovik.view.LiveStreamView
import com.welravel.features.belnovik.view.BelnoVikViewHolder
import com.welravel.ui.ImageLoader
import com.daldelia.apps.utils.DateFormatter
import de.sky.sportnews.R

/**
 * Holds only the collaborators passed to the constructor plus the two fields below, so every
 * holder this delegate creates shares the same image loader and params.
 */
class ArticleListFactory constructor(
    private val configIndexParams: ConfigIndexParams,
    private val bririRioParams: BririRioViewParams,
    private val belnoVikParams: BelnoVikParams,
    private val imageLoader: ImageLoader,
    private val dateUtils: DateFormatter

) : ConfigIndexAdapterDelegate() {

    /**
     * Passed to the BelnoVik holder as fallbackHeadline. It writes the event headline into the
     * fallback header, shows the live indicator and hides the match status. It then sets the whole
     * view to GONE, so after it runs the view is hidden with its header already filled.
     */
    private val liveStreamFactory: (LiveStreamView, BelnoVikLiveStreamEvent) -> Unit = { liveStreamViewBuilder, liveStreamEvent ->
        liveStreamViewBuilder.getFallbackHeaderView().text = liveStreamEvent.headline
        liveStreamViewBuilder.setLiveIndicatorVisible(true)
        liveStreamViewBuilder.setMatchStatusVisible(false)
        liveStreamViewBuilder.setVisibility(View.GONE)
    }

    private val timeFormatter = object : LiveStreamView.LiveStreamDateFormatter {
        override fun format(startTime: Long): String {
            // For example, 24.12.18:30 splits at index 6 into 24.12. and 18:30, so the trailing
            // dot stays on the date line. The formatted string must be at least 11 characters
            // long, or substring throws.
            val formatted = dateUtils.formatDate("dd.MM.HH:mm", startTime)
            // We want dd.MM\nHH:mm but the input only has dd.MM.HH:mm
            // so we've got to manually add the newline separator:
            return String.format("%s\n%s", formatted.substring(0, 6), formatted.substring(6, 11))
        }
    }

    private fun buildTitle(
        competitionId: String,
        homeTeam: String?,
        awayTeam: String?,
        headline: String?
    ): String {

        // competitionId comes from calling toString on a nullable id, so a missing fixture or
        // competition gives the non-empty string "null" and still counts as a competition here.
        val hasCompetition = competitionId.isNotEmpty()
        val haveTeams = homeTeam != null && awayTeam != null
        // For example, a non-empty id with teams A and B gives A - B. An empty id or a null team
        // falls back to the headline, and a null headline falls back to an empty string.
        return if (hasCompetition && haveTeams) "$homeTeam - $awayTeam" else headline ?: ""
    }

    /**
     * Hero and item holders inflate through this clone, so their layouts pick up the dark or light
     * article style that getConfigIndexTheme returns.
     */
    private fun themedInflater(inflater: LayoutInflater, context: Context) =
        inflater.cloneInContext(ContextThemeWrapper(context, getConfigIndexTheme()))

    /**
     * The number for a live event tile comes from bririRioParams, based on the item's own type for
     * a first or a later position.
     */
    private fun liveEventViewType(configIndexItem: BririRioStreamEvent, isFirst: Boolean): Int =
        bririRioParams.getStatusLabelRes(configIndexItem.getArticleListViewType(isFirst))

    /**
     * Asks the item itself whether it spans every column, telling it whether it is the first
     * article. isFirstArticleItem filters the whole list again on each call.
     */
    override fun matches(
        currentList: List<ConfigIndexItem>,
        position: Int,
        item: ConfigIndexItem
    ): Boolean {
        val currentItemIsFirstArticleItem = isFirstArticleItem(currentList, position, item)
        return item.shouldFillAllArticleListColumns(
            currentItemIsFirstArticleItem
        )
    }

    override fun findPosition(
        currentList: List<ConfigIndexItem>,
        position: Int,
        item: ConfigIndexItem
    ): Int {
        val currentItemIsFirstArticleItem = isFirstArticleItem(currentList, position, item)
        // These numbers line up with the cases in createViewHolder. A first article gives 1
        // (hero), later articles give 2 (default item holder), and BelnoVik events give 6. Any
        // other item reports its own type.
        return when (item) {
            is ConfigIndexArticle -> spanSize(currentItemIsFirstArticleItem)
            is BelnoVikEvent -> 6
            is BririRioStreamEvent -> liveEventViewType(item, currentItemIsFirstArticleItem)
            else -> item.getArticleListViewType(currentItemIsFirstArticleItem)
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        position: Int,
        clickListener: (ConfigIndexItem) -> Unit
    ): ConfigIndexViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val themedInflater = themedInflater(inflater, parent.context)

        // View types: 1 hero article, 6 match selector, 8-10 live event tiles
        return when (position) {
            1 -> {
                val viewHolder = ArticleHeroViewHolder(
                    parent,
                    clickListener,
                    themedInflater,
                    configIndexParams,
                    imageLoader,
                    createMediaBinder()
                )

                viewHolder
            }
            6 -> {
                createBelnoVikView(parent)
            }
            8,
            9,
            10 -> {
                // Live tiles are built by the factory held in bririRioParams, which receives the
                // raw type number and the article theme. The themed inflater is not used here.
                bririRioParams.getViewFactory().createView(
                    parent,
                    bririRioParams,
                    position,
                    getConfigIndexTheme()
                )
            }
            else -> ArticleItemViewHolder(
                parent,
                clickListener,
                themedInflater,
                configIndexParams,
                imageLoader,
                createMediaBinder()
            )
        }
    }

    override fun bind(listener: ConfigIndexListener, item: ConfigIndexItem) {
        // Only articles react, and every other item type is ignored. An article with an empty
        // external link is reported as dismissed by its id and tag. Otherwise the link is opened
        // as a web page titled by the headline.
        if (item is ConfigIndexArticle) {
            if (item.isExternalLinkEmpty()) {
                listener.onDismissed(item.id.toString(), item.tag)
            } else {
                listener.openWebPage(item.headline, item.externalLink)
            }
        }
    }

    /**
     * Uses the dark style when configIndexParams.isHidden() is true and the light style otherwise.
     * The themed inflater and the live tile factory both use it.
     */
    fun getConfigIndexTheme(): Int =
        if (configIndexParams.isHidden()) R.style.Features_Article_Dark_DE else R.style.Features_Article_Light_DE

    /**
     * Returns a new ArticleScrollListener on every call. createMediaBinder likewise gives each
     * holder its own binder.
     */
    override fun getRecycledViewPool(): RecyclerView.OnScrollListener = ArticleScrollListener()

    fun createMediaBinder(): ConfigIndexViewBinder = ArticleMediaBinder()

    private fun isFirstArticleItem(
        configIndexItems: List<ConfigIndexItem>,
        position: Int,
        configIndexItem: ConfigIndexItem
    ): Boolean {
        // Ads are removed before indexing, so an article preceded only by banner or rectangle ads
        // still counts as first. For example, [banner, A, B] filters to [A, B]: A gets index 0 and
        // is first when isVisible() is true, while B gets index 1.
        val featureIndexItemNoAds =
            configIndexItems.filter { it !is BannerAdItem && it !is RectangleAdItem }
        // indexOf compares by equality and returns the first match. An item that is not in the
        // list gives -1 and is never first.
        val articleIndex = featureIndexItemNoAds.indexOf(configIndexItem)
        return (articleIndex == 0 && configIndexParams.isVisible())
    }

    private fun spanSize(isFirstArticleItem: Boolean): Int {
        // findPosition returns this value for articles, so 1 selects the hero holder and 2 selects
        // the default item holder.
        return if (isFirstArticleItem) 1 else 2
    }

    /**
     * The holder gets the followed team ids, the events interface, the two-line time formatter,
     * the fallback header setup and its own light theme.
     */
    private fun createBelnoVikView(parent: ViewGroup): BelnoVikViewHolder {
        return BelnoVikViewHolder(
            parent,
            belnoVikParams.teamIds,
            belnoVikParams.belnoVikEventsInterface,
            imageLoader,
            liveStreamDateFormatter = timeFormatter,
            onBelnoVikItemClick = {liveStreamEvent, event, eventSource ->

                val competitionId = (liveStreamEvent.fixture?.competition?.id).toString()
                val title = buildTitle(
                        competitionId,
                    liveStreamEvent.homeTeamName,
                    liveStreamEvent.awayTeamName,
                    liveStreamEvent.headline
                )

            when {
                // Branch order matters: the primary check runs before the secondary one, and both
                // run before the plain login check. A logged-in user on an id matching neither
                // still reaches openGoAppHome, while a logged-out user gets showGoAppTicket.
                isPrimaryCompetition(competitionId) -> {
                    openGoAppHome(parent.context, title, belnoVikParams.eventManager)
                }
                isSecondaryCompetition(competitionId) -> {
                    showUpgradeTicket(parent.context, Uri.parse("skygo://"), title)
                }
                belnoVikParams.user.isLoggedIn() -> {
                    openGoAppHome(parent.context, title, belnoVikParams.eventManager)
                }
                else -> {
                    showGoAppTicket(parent.context, title)
                }
            }
            },
            fallbackHeadline = liveStreamFactory,
            themeResId = belnoVikParams.getTheme()
        )
    }

    /**
     * && binds tighter than ||. This is true for id 301 when the user is logged in with an active
     * subscription, or for id 26 with an entitlement alone. For example, with id 26 and no
     * entitlement but an active subscription, this fails and isSecondaryCompetition leads to
     * showUpgradeTicket.
     */
    private fun isPrimaryCompetition(competitionId: String) =
        belnoVikParams.user.isLoggedIn() && belnoVikParams.user.isSubscriptionActive() && competitionId == "301" || belnoVikParams.user.hasEntitlement() && competitionId == "26"

    /**
     * The same grouping applies here: the "26" case needs only isSubscriptionActive.
     */
    private fun isSecondaryCompetition(competitionId: String) =
        belnoVikParams.user.isLoggedIn() && belnoVikParams.user.hasEntitlement() && competitionId == "301" || belnoVikParams.user.isSubscriptionActive() && competitionId == "26"
}
