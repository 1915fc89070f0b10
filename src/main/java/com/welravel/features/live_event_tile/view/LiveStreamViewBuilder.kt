/*
 * Binds a live stream event to a tile's team, score, status and indicator views. bind() applies
 * text sizes and then either fills names, badges and fixture details, or, when the event has no
 * home team, runs the fallbackHeadline lambda that shows a headline instead. The subclass's
 * resolveStatus turns the fixture's status code into a LiveEventStatusConfig that decides which of
 * the indicator, date, status label, watch text and scores appear. The blinking animator lives in
 * a tag on the live indicator view, so it is shared with any other builder bound to the same view.
 * The nested builders collect the views before build().
 */
package com.welravel.features.live_event_tile.view

import android.animation.ValueAnimator
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.briririo.BririRioColors
import app.briririo.BririRioDimensions
import app.briririo.BririRioStrings
import app.briririo.BririRioViewIds
import app.briririo.util.BririRioFormatter
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent
import com.welravel.features.live_event_tile.model.event.BririRioTeam
import com.welravel.features.live_event_tile.model.fixture.BririRioFixture
import com.welravel.ui.ImageLoader

/**
 * A basic strategy for building the live stream view.
 */
abstract class LiveStreamViewBuilder(
    private val fallbackHeaderView: TextView,
    private val homeTeamNameView: TextView,
    private val awayTeamNameView: TextView,
    private val homeTeamScoreView: TextView,
    private val awayTeamScoreView: TextView,
    private val homeTeamBadge: BririRioTeamBadge?,
    private val awayTeamBadge: BririRioTeamBadge?,
    protected val liveIndicatorView: View,
    private val matchStatusView: TextView,
    private val detailView: TextView?,
    protected val isLarge: Boolean = false,
    timeOnly: Boolean = false,
    private val useDateFormatter: Boolean = false,
    private val dateFormatter: LiveStreamDateFormatter = object :
        LiveStreamDateFormatter {
        /**
         * The default formatter shows only the clock time, and formatTime uses it only when
         * useDateFormatter is set.
         */
        override fun format(time: Long): String = BririRioFormatter().formatTimestamp("h:mmaa", time)
    },
    private val fallbackHeadline: (LiveStreamViewBuilder, ls: BririRioStreamEvent?) -> Unit = { builder: LiveStreamViewBuilder, ls: BririRioStreamEvent? ->
        fallbackHeaderView.text = ls?.headline
        builder.setLiveIndicatorVisible(display = true)
        builder.setMatchStatusVisible(display = false)
        builder.setContentVisibility(View.GONE)
        detailView?.setText(BririRioStrings.defaultWatchText)
    },
) {
    // Called once per bindFixture, and a null fixture status arrives as -1.
    abstract fun resolveStatus(status: Int): LiveEventStatusConfig

    // Resolved from the indicator view's context on every read rather than stored.
    private val liveBackgroundColor: Int
        get() {
            val context = liveIndicatorView.context
            return ContextCompat.getColor(context, BririRioColors.liveIndicatorBackground)
        }

    // Both sizes switch on isLarge, and subclasses can override them to return other dimension
    // resources.
    open fun getScoreTextSizeRes(): Int =
        if (isLarge) BririRioDimensions.textSizeLarge else BririRioDimensions.textSizeRegular

    open fun getNameTextSizeRes(): Int =
        if (isLarge) BririRioDimensions.textSizeLarge else BririRioDimensions.textSizeRegular

    // getDimension returns pixels, so the sizes are applied with COMPLEX_UNIT_PX to avoid scaling
    // them a second time.
    private fun applyTextSizes() {
        val context = homeTeamNameView.context ?: return
        val nameTextSize = context.resources.getDimension(getNameTextSizeRes())
        val scoreTextSize = context.resources.getDimension(getScoreTextSizeRes())

        homeTeamNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize)
        awayTeamNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize)
        homeTeamScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSize)
        awayTeamScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSize)
    }

    // With useDateFormatter the injected formatter is used. Otherwise the pattern adds month and
    // day, so a start time renders with its date as well as the clock time.
    private fun formatTime(time: Long): String? = if (useDateFormatter) {
        dateFormatter.format(time)
    } else {
        BririRioFormatter().formatTimestamp("MMM d, h:mma", time)
    }

    private fun setScores(homeScore: String, awayScore: String) {
        homeTeamScoreView.text = homeScore
        awayTeamScoreView.text = awayScore
    }

    // Visibility and text follow statusConfig. The status view is shown when either the date or
    // the status label is wanted, and the date takes priority when both flags are set.
    private fun bindFixture(fixture: BririRioFixture) {
        val status = fixture.status
        val statusConfig = resolveStatus(status ?: -1)
        setLiveIndicatorVisible(statusConfig.displayLiveIndicator)
        setMatchStatusVisible(statusConfig.displayMatchStatus || statusConfig.displayFixtureDate)
        if (statusConfig.displayFixtureDate) {
            // A missing start timestamp leaves the status view with null text.
            matchStatusView.text = fixture.start.timestamp?.toLong()?.let { formatTime(it) }
        } else if (statusConfig.displayMatchStatus && statusConfig.statusText != null) {
            matchStatusView.setText(statusConfig.statusText)
        }
        detailView?.setText(statusConfig.watchText)

        // Scores are cleared to empty strings when hidden, so a view bound earlier does not keep
        // showing an old score.
        if (statusConfig.displayScores) {
            setScores(
                fixture.teams.homeTeam.score.toString(),
                fixture.teams.awayTeam.score.toString(),
            )
        } else {
            setScores("", "")
        }
    }

    // Kept on the indicator view, so the builder of the next bind cancels the earlier animator.
    private var blinkAnimator: ValueAnimator?
        get() = liveIndicatorView.getTag(BririRioViewIds.blinking_dot) as? ValueAnimator
        set(value) = liveIndicatorView.setTag(BririRioViewIds.blinking_dot, value)

    // Cancels the stored animator, clears the tag and also cancels any ViewPropertyAnimator
    // running on the dot image.
    private fun stopBlinking() {
        blinkAnimator?.cancel()
        blinkAnimator = null
        liveIndicatorView
            .findViewById<ImageView>(BririRioViewIds.blinking_dot)
            .animate()
            .cancel()
    }

    // Showing the indicator also restarts the blink, while hiding it makes the background
    // transparent and stops the animation.
    fun setLiveIndicatorVisible(display: Boolean) {
        if (display) {
            liveIndicatorView.visibility = View.VISIBLE
            liveIndicatorView.setBackgroundColor(liveBackgroundColor)
            startBlinking()
        } else {
            liveIndicatorView.visibility = View.GONE
            liveIndicatorView.setBackgroundColor(Color.TRANSPARENT)
            stopBlinking()
        }
    }

    fun setMatchStatusVisible(display: Boolean) {
        if (display) {
            matchStatusView.visibility = View.VISIBLE
        } else {
            matchStatusView.visibility = View.GONE
        }
    }

    // The fallback header always takes the opposite state: VISIBLE content hides it, while GONE or
    // INVISIBLE content shows it.
    fun setContentVisibility(visibility: Int) {
        homeTeamNameView.visibility = visibility
        awayTeamNameView.visibility = visibility
        homeTeamBadge?.visibility = visibility
        awayTeamBadge?.visibility = visibility
        homeTeamScoreView.visibility = visibility
        awayTeamScoreView.visibility = visibility
        fallbackHeaderView.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    // A fixture with a home team selects the full layout, while a null event, a null fixture or a
    // missing home team leads to fallbackHeadline. Text sizes are reapplied on every bind.
    fun bind(imageLoader: ImageLoader, event: BririRioStreamEvent?) {
        applyTextSizes()
        val fixture: BririRioFixture? = event?.fixture
        val homeTeamName: BririRioTeam? = fixture?.teams?.homeTeam
        if (homeTeamName != null) {
            // event is known to be non-null here because homeTeamName was read through it.
            homeTeamNameView.text = event.homeTeamName
            awayTeamNameView.text = event.awayTeamName
            bindFixture(fixture)
            // Called after bindFixture, so the team and score views become visible and the
            // fallback header hides.
            setContentVisibility(View.VISIBLE)
            homeTeamBadge?.loadBadge(imageLoader, event.badgeUrlSportString, event.getHomeTeamId())
            awayTeamBadge?.loadBadge(imageLoader, event.badgeUrlSportString, event.getAwayTeamId())
        } else {
            fallbackHeadline(this, event)
        }
    }

    // Cancels the earlier animator first, so two animators never drive the same dot. Alpha runs
    // from 1 to 0 over 400 ms and then reverses, so one full fade out and back takes 800 ms and
    // repeats until cancelled.
    fun startBlinking() {
        blinkAnimator?.cancel()
        val anim = ValueAnimator.ofFloat(1f, 0f)
        blinkAnimator = anim
        anim.setDuration(400)
        anim.setRepeatCount(ValueAnimator.INFINITE)
        anim.setRepeatMode(ValueAnimator.REVERSE)
        anim.start()
        anim.addUpdateListener { valueAnimator ->
            liveIndicatorView
                .findViewById<ImageView>(BririRioViewIds.blinking_dot)
                .alpha = valueAnimator.animatedValue as Float
        }
    }

    // A fun interface, so a lambda can serve as the formatter. A null result leaves the status
    // view without text.
    fun interface LiveStreamDateFormatter {
        fun format(time: Long): String?
    }

    // Chained setters store the views and flags, and the protected getters let a subclass's
    // build() read them. Required views are lateinit, so build() throws if one was never set,
    // while the badges and the detail view default to null.
    abstract class Builder {
        private lateinit var fallbackHeaderView: TextView
        private lateinit var homeTeamNameView: TextView
        private lateinit var awayTeamNameView: TextView
        private lateinit var homeTeamScoreView: TextView
        private lateinit var awayTeamScoreView: TextView

        private var homeTeamBadge: BririRioTeamBadge? = null
        private var awayTeamBadge: BririRioTeamBadge? = null
        private var detailView: TextView? = null

        private lateinit var liveIndicatorView: View
        private lateinit var matchStatusView: TextView

        private var isLarge: Boolean = false
        private var useDateFormatter: Boolean = false
        private var timeOnly: Boolean = false
        private var fallbackEnabled: Boolean = false
        private var dateFormatter: LiveStreamDateFormatter =
            object : LiveStreamDateFormatter {
                override fun format(time: Long): String = BririRioFormatter().formatTimestamp("h:mmaa", time)
            }

        /**
         * Returns this so that calls can be chained, as the other setters also do.
         */
        fun setDetailView(detailView: TextView?): Builder {
            this.detailView = detailView
            return this
        }

        protected fun getAwayTeamBadge(): BririRioTeamBadge? = awayTeamBadge

        protected fun getAwayTeamNameView(): TextView = awayTeamNameView

        protected fun getAwayTeamScoreView(): TextView = awayTeamScoreView

        protected fun getFallbackHeaderView(): TextView = fallbackHeaderView

        protected fun getHomeTeamBadge(): BririRioTeamBadge? = homeTeamBadge

        protected fun getHomeTeamNameView(): TextView = homeTeamNameView

        protected fun getHomeTeamScoreView(): TextView = homeTeamScoreView

        protected fun getLiveIndicatorView(): View = liveIndicatorView

        protected fun getMatchStatusView(): TextView = matchStatusView

        protected fun getDetailView(): TextView? = detailView

        protected fun isLarge(): Boolean = isLarge

        protected fun isTimeOnly(): Boolean = timeOnly

        protected fun isUseDateFormatter(): Boolean = useDateFormatter

        protected fun getDateFormatter(): LiveStreamDateFormatter = dateFormatter

        protected fun isFallbackEnabled(): Boolean = fallbackEnabled

        fun setAwayTeamBadge(awayTeamBadge: BririRioTeamBadge?): Builder {
            this.awayTeamBadge = awayTeamBadge
            return this
        }

        fun setAwayTeamNameView(awayTeamName: TextView): Builder {
            this.awayTeamNameView = awayTeamName
            return this
        }

        fun setAwayTeamScoreView(awayTeamScore: TextView): Builder {
            this.awayTeamScoreView = awayTeamScore
            return this
        }

        fun setFallbackHeaderView(fallbackHeader: TextView): Builder {
            this.fallbackHeaderView = fallbackHeader
            return this
        }

        fun setHomeTeamBadge(homeTeamBadge: BririRioTeamBadge?): Builder {
            this.homeTeamBadge = homeTeamBadge
            return this
        }

        fun setHomeTeamNameView(homeTeamName: TextView): Builder {
            this.homeTeamNameView = homeTeamName
            return this
        }

        fun setHomeTeamScoreView(homeTeamScore: TextView): Builder {
            this.homeTeamScoreView = homeTeamScore
            return this
        }

        fun setLarge(large: Boolean): Builder {
            isLarge = large
            return this
        }

        fun setLiveIndicatorView(liveIndicator: View): Builder {
            this.liveIndicatorView = liveIndicator
            return this
        }

        fun setMatchStatusView(matchStatus: TextView): Builder {
            this.matchStatusView = matchStatus
            return this
        }

        abstract fun build(): LiveStreamViewBuilder
    }

    // The style builders of the tiles. The views are assigned as properties before build();
    // reading an unset lateinit view throws UninitializedPropertyAccessException. The badges and
    // the detail view are optional and may stay null.
    abstract class TileStyleBuilder {
        lateinit var fallbackHeaderView: TextView
        lateinit var homeTeamNameView: TextView
        lateinit var awayTeamNameView: TextView
        lateinit var homeTeamScoreView: TextView
        lateinit var awayTeamScoreView: TextView
        var homeTeamBadge: BririRioTeamBadge? = null
        var awayTeamBadge: BririRioTeamBadge? = null
        lateinit var liveIndicatorView: View
        lateinit var matchStatusView: TextView
        var detailView: TextView? = null
        var isLarge: Boolean = false
        var isUseDateFormatter: Boolean = false
        var isTimeOnly: Boolean = false
        var isFallbackEnabled: Boolean = false
        /**
         * Defaults to the time-only pattern, which matches the constructor's default formatter.
         */
        var dateFormatter: LiveStreamDateFormatter =
            LiveStreamDateFormatter { time -> BririRioFormatter().formatTimestamp("h:mmaa", time) }

        /**
         * Subclasses construct the LiveStreamViewBuilder from these properties.
         */
        abstract fun build(): LiveStreamViewBuilder
    }
}
