/*
 * Shows one card that lists live-stream matches, with a toggle that expands or collapses the list.
 * The layout is inflated through a context wrapped in the given theme. Each bind clears the old
 * rows, sets the title, works out the expanded height, and adds one row per live-stream match,
 * with matches of followed teams first. It then sets up the toggle and the card margins. Expansion
 * state is kept in a companion map keyed by event, so a recycled holder restores the right height
 * on its next bind.
 */
package com.welravel.features.belnovik.view

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.welravel.features.config_indexes.ConfigIndexViewHolder
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.belnovik.R
import com.welravel.features.belnovik.model.event.BelnoVikEvent
import com.welravel.features.belnovik.model.event.BelnoVikEventsInterface
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent
import app.belnovik.util.BelnoVikUtil
import com.welravel.ui.ImageLoader

/**
 * By default, a row click copies the event's theme onto the stream and then reports both a play
 * event and a selection event to the interface. The default fallback headline writes the headline
 * into the header view and hides the builder's view.
 */
internal open class BelnoVikViewHolder(
    private val parent: ViewGroup,
    private val followedTeamsId: List<String>,
    private val eventsInterface: BelnoVikEventsInterface?,
    private val imageLoader: ImageLoader,
    private val showCardMargins: Boolean = false,
    private val liveStreamDateFormatter: LiveStreamView.LiveStreamDateFormatter = object : LiveStreamView.LiveStreamDateFormatter {
        /**
         * The pattern gives a 12-hour time with an am/pm marker.
         */
        override fun format(timestamp: Long) = BelnoVikUtil().formatTimestamp("h:mmaa", timestamp)
    },
    private val onBelnoVikItemClick: (BelnoVikLiveStreamEvent, BelnoVikEvent, String) -> Unit =
        { liveStreamEvent, belnoVikEvent, analyticsEventSource ->
            liveStreamEvent.theme = belnoVikEvent.theme
            eventsInterface?.onPlayDigitalStreamEvent(liveStreamEvent, analyticsEventSource)
            eventsInterface?.onBelnoVikItemSelectedEvent(liveStreamEvent.liveStreamFixtureId.toString(), liveStreamEvent.extractTitle(parent.context.getString(R.string.match_selector_versus)))
        },
    private val fallbackHeadline: (LiveStreamView, BelnoVikLiveStreamEvent) -> Unit = { liveStreamViewBuilder, liveStreamEvent ->
        liveStreamViewBuilder.getFallbackHeaderView().text = liveStreamEvent.headline
        liveStreamViewBuilder.setLiveIndicatorVisible(true)
        liveStreamViewBuilder.setMatchStatusVisible(false)
        liveStreamViewBuilder.setVisibility(View.GONE)
    },
    themeResId: Int
) : ConfigIndexViewHolder(
    LayoutInflater.from(parent.context)
        .cloneInContext(ContextThemeWrapper(parent.context, themeResId))
        .inflate(R.layout.match_selector, parent, false)
) {

    // This is the height of one row, so a collapsed list shows exactly one match.
    private var collapsedHeight: Int = itemView.context.resources.getDimensionPixelSize(R.dimen.match_selector_item_height)
    // This stays zero until the first bind and is recomputed on every bind.
    private var expandedHeight: Int = 0

    // Any item that is not a BelnoVikEvent fails the cast with ClassCastException. The rows are
    // cleared first because a reused holder still holds the rows of its previous item.
    override fun bind(item: ConfigIndexItem) {
        itemView.findViewById<LinearLayout>(R.id.match_selector_list_of_matches).removeAllViews()
        // A null title falls back to the default string resource.
        itemView.findViewById<TextView>(R.id.match_selector_title).text = (item as BelnoVikEvent).title
                ?: getDefaultTitle()

        // Height of the fully expanded list: the number of matches times the height of one
        expandedHeight = item.matchesList.size * collapsedHeight

        // Matches with a followed team come first
        for (belnoVikLiveStreamEvent in item.matchesList.filterIsInstance<BelnoVikLiveStreamEvent>().sortedWith(
            Comparator{s1, s2 -> compareValues(hasFollowedTeam(s2), hasFollowedTeam(s1))})) {
            // The comparator reverses the arguments, so true sorts before false. sortedWith is
            // stable, so matches keep their original order within each group. For example,
            // unfollowed A, followed B and unfollowed C give B, A, C.
            addMatchView(belnoVikLiveStreamEvent, item)
        }

        // This must run after expandedHeight is set, because updateShowMore may apply it straight
        // away.
        bindShowMoreButton(item)

        applyCardMargins()
    }

    // The toggle appears only for two or more matches, and the stored state sets the starting
    // height. A list with zero or one match gets no toggle.
    private fun bindShowMoreButton(b: BelnoVikEvent) {
        if (b.matchesList.size > 1) {
            itemView.findViewById<FrameLayout>(R.id.match_selector_show_more).visibility = View.VISIBLE
            updateShowMore(b)
            itemView.findViewById<FrameLayout>(R.id.match_selector_show_more).setOnClickListener {
                animateExpansion(b)
                // The state is flipped only after animateExpansion has run, because that method
                // reads the old state to pick its direction.
                expandedStates[eventKeyFor(b)] = !isExpanded(b)
            }
        } else {
            itemView.findViewById<FrameLayout>(R.id.match_selector_show_more).visibility = View.GONE
        }
    }

    // Each row is wired through the builder, and a click on the row passes the stream, its parent
    // event and a fixed analytics source to onBelnoVikItemClick.
    private fun addMatchView(b: BelnoVikLiveStreamEvent, c: BelnoVikEvent) {
        val view = LayoutInflater.from(itemView.context)
            .inflate(R.layout.match_selector_item, itemView.findViewById<LinearLayout>(R.id.match_selector_list_of_matches), false)

        val builder: LiveStreamView.BaseBuilder = MatchLiveStreamView.Builder()
        builder.setHomeTeamNameView(view.findViewById(R.id.match_selector_item_home_team_name))
        builder.setAwayTeamNameView(view.findViewById(R.id.match_selector_item_away_team_name))
        builder.setHomeTeamScoreView(view.findViewById(R.id.match_selector_item_home_team_score))
        builder.setAwayTeamScoreView(view.findViewById(R.id.match_selector_item_away_team_score))
        builder.setHomeBadge(view.findViewById(R.id.match_selector_item_home_team_badge))
        builder.setAwayBadge(view.findViewById(R.id.match_selector_item_away_team_badge))
        builder.setLiveIndicatorView(view.findViewById(R.id.live_indicator))
        builder.setMatchStatusView(view.findViewById(R.id.match_status))
        builder.setFallbackHeaderView(view.findViewById(R.id.match_selector_item_fallback_title))
        builder.setEnabled(true)
        builder.setUseLiveStreamDateFormatter(true)
        builder.setLiveStream(true)
        builder.setDateFormatter(liveStreamDateFormatter)
        builder.setFallbackHeadline(fallbackHeadline)
        // The built view fills the row from the stream event and loads the badges through
        // imageLoader.
        builder.build()
            .bind(imageLoader, b)

        view.setOnClickListener {
            onBelnoVikItemClick(b, c, "live_tv_match_selector")
        }

        itemView.findViewById<LinearLayout>(R.id.match_selector_list_of_matches).addView(view)
    }

    private fun getDefaultTitle() = itemView.context.getString(R.string.match_selector_default_title)

    // Any two events with the same title and itemId share one expansion state.
    private fun eventKeyFor(event: BelnoVikEvent) = event.title + event.itemId

    // The cast needs the card's layout params to be RecyclerView.LayoutParams, or it throws.
    private fun applyCardMargins() {
        if (showCardMargins) {
            val layoutParams =
                itemView.findViewById<CardView>(R.id.match_selector_card).layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.match_selector_card_bottom_margin)
            itemView.findViewById<CardView>(R.id.match_selector_card).layoutParams = layoutParams
        }
    }

    // If collapsed is 48 and expanded is 144, an expanded list animates from 144 to 48 and shows
    // the show-more label.
    private fun animateExpansion(event: BelnoVikEvent) {
        // Collapse the list when it is expanded, expand it otherwise
        var (start, end) = collapsedHeight to expandedHeight
        if (isExpanded(event)) {
            // This swaps the two values: also returns the old end after its block has set end to
            // start.
            start = end.also { end = start }
            showMoreLabel()
        } else {
            showLessLabel()
        }

        val animator: ValueAnimator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator -> setListHeight(valueAnimator.animatedValue as Int) }
        // The animation lasts 400 ms, and each frame updates the list height.
        animator.duration = 400L
        animator.start()
    }

    // An event with no stored key counts as collapsed.
    private fun isExpanded(event: BelnoVikEvent) = expandedStates[eventKeyFor(event)] == true

    // This applies the stored state at once, with no animation, so a rebound card matches its last
    // toggle.
    private fun updateShowMore(event: BelnoVikEvent) {
        val height = if (isExpanded(event)) {
            showLessLabel()
            expandedHeight
        } else {
            showMoreLabel()
            collapsedHeight
        }
        setListHeight(height)
    }

    // Setting layoutParams again is what makes the view lay itself out at the new height.
    private fun setListHeight(height: Int) {
        val layoutParams = itemView.findViewById<LinearLayout>(R.id.match_selector_list_of_matches).layoutParams
        layoutParams.height = height
        itemView.findViewById<LinearLayout>(R.id.match_selector_list_of_matches).layoutParams = layoutParams
    }

    private fun showLessLabel() {
        itemView.findViewById<TextView>(R.id.match_selector_show_more_text).setText(R.string.match_selector_show_less)
        itemView.findViewById<TextView>(R.id.match_selector_show_more_text)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_match_selector_collapse, 0)
    }

    private fun showMoreLabel() {
        itemView.findViewById<TextView>(R.id.match_selector_show_more_text).setText(R.string.match_selector_show_more)
        itemView.findViewById<TextView>(R.id.match_selector_show_more_text)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_match_selector_expand, 0)
    }

    // A null team turns into the string "null", which matches only if that string is in
    // followedTeamsId.
    private fun hasFollowedTeam(event: BelnoVikLiveStreamEvent) =
            listOf(event.getHomeTeam()?.id.toString(), event.getAwayTeam()?.id.toString()).intersect(followedTeamsId).isNotEmpty()

    companion object {
        // This map is shared by every holder in the process, which lets the expansion state
        // outlive view recycling.
        val expandedStates = HashMap<String, Boolean>()
    }
}
