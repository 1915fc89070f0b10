/*
 * Binds a live-stream event to a fixed set of team, score, badge, status and watch-text views,
 * supplied once either directly or through BaseBuilder. When a fixture with a home team exists,
 * bind() takes the full-fixture path and asks the subclass's getStatusConfig which parts to show.
 * Otherwise it hands off to the replaceable fallbackHeadline callback. setVisibility switches
 * between the team block and the fallback header, which are always set to opposite states.
 * setLiveIndicatorVisible keeps the live indicator's visibility, colour and blinking animator in
 * step.
 */
package com.welravel.features.belnovik.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.sports.features.belnovik.R
import app.belnovik.util.BelnoVikUtil
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent
import com.welravel.features.belnovik.model.fixture.BelnoVikFixture
import com.welravel.ui.ImageLoader

/**
 * Nullable views (both badges and watchTextView) are optional and are skipped with safe calls; all
 * the others must exist. The default fallbackHeadline writes the event headline into the fallback
 * header, shows the blinking indicator and hides match status. It then hides the team block, which
 * makes the fallback header visible, and sets the watch-now text. It is a var so a builder can
 * replace it after construction.
 */
internal abstract class LiveStreamView(
    private val fallbackHeaderView: TextView,
    private val homeTeamNameView: TextView,
    private val awayTeamNameView: TextView,
    private val homeTeamScoreView: TextView,
    private val awayTeamScoreView: TextView,
    private val homeBadge: BelnoVikTeamBadge?,
    private val awayBadge: BelnoVikTeamBadge?,
    private val liveIndicatorView: View,
    private val matchStatusView: TextView,
    private val watchTextView: TextView?,
    private val useLiveStreamDateFormatter: Boolean = false,
    private val liveStreamDateFormatter: LiveStreamDateFormatter = object : LiveStreamDateFormatter {
        /**
         * Default formatter, consulted only when useLiveStreamDateFormatter is true; it passes a
         * time-only pattern to BelnoVikUtil.
         */
        override fun format(value: Long): String {
            return BelnoVikUtil().formatTimestamp("h:mmaa", value)
        }
    },
    internal var fallbackHeadline: (LiveStreamView, BelnoVikLiveStreamEvent) -> Unit = { liveStreamViewBuilder: LiveStreamView, liveStreamEvent: BelnoVikLiveStreamEvent ->
        fallbackHeaderView.text = liveStreamEvent.headline
        liveStreamViewBuilder.setLiveIndicatorVisible(true)
        liveStreamViewBuilder.setMatchStatusVisible(false)
        liveStreamViewBuilder.setVisibility(View.GONE)
        watchTextView?.setText(R.string.hero_message_watch_now)
    }
) {
    // Lets callers swap how fixture start times are rendered; the value is the fixture start
    // timestamp as a Long.
    internal interface LiveStreamDateFormatter {
        fun format(value: Long): String
    }

    // Collects the views and options for a LiveStreamView subclass. Setters return BaseBuilder so
    // calls can chain, and a subclass's build() reads the values back through the protected
    // getters. The lateinit fields (fallback header, names, scores, live indicator, match status)
    // must be set before build(), or reading them throws UninitializedPropertyAccessException. The
    // other fields have defaults.
    abstract class BaseBuilder {
        private lateinit var fallbackHeaderView: TextView
        private lateinit var homeTeamNameView: TextView
        private lateinit var awayTeamNameView: TextView
        private lateinit var homeTeamScoreView: TextView
        private lateinit var awayTeamScoreView: TextView
        private lateinit var liveIndicatorView: View
        private lateinit var matchStatusView: TextView
        private var homeBadge: BelnoVikTeamBadge? = null
        private var awayBadge: BelnoVikTeamBadge? = null
        private var watchTextView: TextView? = null
        private var useLiveStreamDateFormatter: Boolean = false
        /**
         * Passed to the subclass rather than to LiveStreamView itself; MatchLiveStreamView uses it
         * to choose text sizes.
         */
        private var liveStream: Boolean = false
        /**
         * Same time-only default as the view's own constructor default, so an unset formatter
         * behaves alike on both paths.
         */
        private var dateFormatter: LiveStreamDateFormatter = object : LiveStreamDateFormatter {
            override fun format(value: Long): String {
                return BelnoVikUtil().formatTimestamp("h:mmaa", value)
            }
        }
        /**
         * Null means the view keeps its built-in fallback; build() overwrites fallbackHeadline
         * only when this was set.
         */
        private var fallbackHeadline: ((LiveStreamView, BelnoVikLiveStreamEvent) -> Unit)? = null

        protected fun getFallbackHeaderView(): TextView {
            return fallbackHeaderView
        }

        fun setFallbackHeaderView(fallbackHeader: TextView): BaseBuilder {
            this.fallbackHeaderView = fallbackHeader
            return this
        }

        protected fun getHomeTeamNameView(): TextView {
            return homeTeamNameView
        }

        fun setHomeTeamNameView(homeTeamName: TextView): BaseBuilder {
            this.homeTeamNameView = homeTeamName
            return this
        }

        protected fun getAwayTeamNameView(): TextView {
            return awayTeamNameView
        }

        fun setAwayTeamNameView(awayTeamName: TextView): BaseBuilder {
            this.awayTeamNameView = awayTeamName
            return this
        }

        protected fun getHomeTeamScoreView(): TextView {
            return homeTeamScoreView
        }

        fun setHomeTeamScoreView(homeTeamScore: TextView): BaseBuilder {
            this.homeTeamScoreView = homeTeamScore
            return this
        }

        protected fun getAwayTeamScoreView(): TextView {
            return awayTeamScoreView
        }

        fun setAwayTeamScoreView(awayTeamScore: TextView): BaseBuilder {
            this.awayTeamScoreView = awayTeamScore
            return this
        }

        protected fun getHomeBadge(): BelnoVikTeamBadge? {
            return homeBadge
        }

        fun setHomeBadge(homeBadge: BelnoVikTeamBadge?): BaseBuilder {
            this.homeBadge = homeBadge
            return this
        }

        protected fun getAwayBadge(): BelnoVikTeamBadge? {
            return awayBadge
        }

        fun setAwayBadge(awayBadge: BelnoVikTeamBadge?): BaseBuilder {
            this.awayBadge = awayBadge
            return this
        }

        protected fun getLiveIndicatorView(): View {
            return liveIndicatorView
        }

        fun setLiveIndicatorView(liveIndicator: View): BaseBuilder {
            this.liveIndicatorView = liveIndicator
            return this
        }

        protected fun getMatchStatusView(): TextView {
            return matchStatusView
        }

        fun setMatchStatusView(matchStatus: TextView): BaseBuilder {
            this.matchStatusView = matchStatus
            return this
        }

        protected fun getWatchTextView(): TextView? {
            return watchTextView
        }

        fun setWatchTextView(watchText: TextView?): BaseBuilder {
            this.watchTextView = watchText
            return this
        }

        protected fun isUseLiveStreamDateFormatter(): Boolean {
            return useLiveStreamDateFormatter
        }

        fun setUseLiveStreamDateFormatter(useLiveStreamDateFormatter: Boolean): BaseBuilder {
            this.useLiveStreamDateFormatter = useLiveStreamDateFormatter
            return this
        }

        protected fun getDateFormatter(): LiveStreamDateFormatter {
            return dateFormatter
        }

        fun setDateFormatter(liveStreamDateFormatter: LiveStreamDateFormatter): BaseBuilder {
            this.dateFormatter = liveStreamDateFormatter
            return this
        }

        protected fun isLiveStream(): Boolean {
            return liveStream
        }

        fun setLiveStream(liveStream: Boolean): BaseBuilder {
            this.liveStream = liveStream
            return this
        }

        protected fun getFallbackHeadline(): ((LiveStreamView, BelnoVikLiveStreamEvent) -> Unit)? {
            return fallbackHeadline
        }

        fun setFallbackHeadline(fallbackHeadline: (LiveStreamView, BelnoVikLiveStreamEvent) -> Unit): BaseBuilder {
            this.fallbackHeadline = fallbackHeadline
            return this
        }

        abstract fun build(): LiveStreamView

        fun setEnabled(enabled: Boolean): BaseBuilder {
            // The value is ignored.
            return this
        }
    }

    // getDimension returns pixels already scaled for density, so sizes are applied in
    // COMPLEX_UNIT_PX to avoid scaling twice. This runs on every bind, so subclass overrides of
    // the two size getters take effect each time.
    private fun updateTextSizes() {
        val context = homeTeamNameView.context ?: return

        val teamNameTextSizePx = context.resources.getDimension(getTeamNameTextSizeRes())
        val scoreTextSizePx = context.resources.getDimension(getScoreTextSizeRes())

        homeTeamNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameTextSizePx)
        awayTeamNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameTextSizePx)
        homeTeamScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSizePx)
        awayTeamScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSizePx)
    }

    // Hooks for subclasses; both defaults return the same dimension.
    open fun getTeamNameTextSizeRes(): Int {
        return R.dimen.hero_text_size
    }

    open fun getScoreTextSizeRes(): Int {
        return R.dimen.hero_text_size
    }

    fun getFallbackHeaderView(): TextView {
        return fallbackHeaderView
    }

    private fun setScoreText(homeScore: String, awayScore: String) {
        homeTeamScoreView.text = homeScore
        awayTeamScoreView.text = awayScore
    }

    // Maps a numeric fixture status to which parts are shown and which strings are used.
    // bindFixture calls it on every bind whose fixture has a status.
    abstract fun getStatusConfig(status: Int): LiveEventStatusConfig

    @ColorInt
    private fun getLiveIndicatorColour(): Int {
        return ContextCompat.getColor(liveIndicatorView.context, R.color.hero_red)
    }

    // Uses the injected formatter only when the flag is set; otherwise date and time are formatted
    // with a fixed pattern.
    private fun formatTimestamp(value: Long): String {
        return if (useLiveStreamDateFormatter) {
            liveStreamDateFormatter.format(value)
        } else {
            BelnoVikUtil().formatTimestamp("MMM d, h:mma", value)
        }
    }

    // A null status returns before touching any view, so the indicator, status text, watch text
    // and scores keep their values from an earlier bind. The match status view is shown for either
    // a status label or a date. If displayFixtureDate is set but the start timestamp is missing,
    // the text becomes null. If neither branch applies, for example displayMatchStatus with a null
    // statusText, the earlier text stays. Hidden scores are overwritten with empty strings rather
    // than kept.
    private fun bindFixture(fixture: BelnoVikFixture) {
        val status = fixture.status ?: return
        val statusConfig = getStatusConfig(status.toInt())

        setLiveIndicatorVisible(statusConfig.displayLiveIndicator)
        setMatchStatusVisible(statusConfig.displayMatchStatus || statusConfig.displayFixtureDate)

        if (statusConfig.displayFixtureDate) {
            matchStatusView.text = fixture.start?.timestamp?.toLong()?.let { formatTimestamp(it) }
        } else if (statusConfig.displayMatchStatus && statusConfig.statusText != null) {
            matchStatusView.setText(statusConfig.statusText)
        }

        watchTextView?.setText(statusConfig.watchText)

        if (statusConfig.displayScores) {
            setScoreText(
                fixture.teams.homeTeam.score.toString(),
                fixture.teams.awayTeam.score.toString(),
            )
        } else {
            setScoreText("", "")
        }
    }

    // Applies one visibility to the team block and the opposite to the fallback header. VISIBLE
    // hides the header, while GONE or INVISIBLE shows it. The live indicator, match status and
    // watch text are left untouched.
    fun setVisibility(visibility: Int) {
        homeTeamNameView.visibility = visibility
        awayTeamNameView.visibility = visibility
        homeBadge?.visibility = visibility
        awayBadge?.visibility = visibility
        homeTeamScoreView.visibility = visibility
        awayTeamScoreView.visibility = visibility
        fallbackHeaderView.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    protected fun getLiveIndicatorView(): View {
        return liveIndicatorView
    }

    // Text sizes are refreshed first. The fixture path needs both a fixture and its home team.
    // Names come from the event and the rest from bindFixture, then the badges load using the
    // event's sport string and team ids. Any other event goes to fallbackHeadline, which receives
    // this view so it can call the public setters.
    fun bind(imageLoader: ImageLoader, liveStreamEvent: BelnoVikLiveStreamEvent) {
        updateTextSizes()

        val fixture = liveStreamEvent.fixture
        val homeTeam = fixture?.teams?.homeTeam

        if (fixture != null && homeTeam != null) {
            homeTeamNameView.text = liveStreamEvent.homeTeamName
            awayTeamNameView.text = liveStreamEvent.awayTeamName

            bindFixture(fixture)
            setVisibility(View.VISIBLE)

            homeBadge?.loadBadge(
                imageLoader,
                liveStreamEvent.badgeUrlSportString,
                liveStreamEvent.homeTeamId
            )
            awayBadge?.loadBadge(
                imageLoader,
                liveStreamEvent.badgeUrlSportString,
                liveStreamEvent.awayTeamId
            )
        } else {
            fallbackHeadline(this, liveStreamEvent)
        }
    }

    // Colour and animation follow visibility, so a hidden indicator never keeps animating; the
    // colour comes from the hero_red resource.
    fun setLiveIndicatorVisible(visible: Boolean) {
        if (visible) {
            liveIndicatorView.visibility = View.VISIBLE
            liveIndicatorView.setBackgroundColor(getLiveIndicatorColour())
            startBlinking()
        } else {
            liveIndicatorView.visibility = View.GONE
            liveIndicatorView.setBackgroundColor(Color.TRANSPARENT)
            stopBlinking()
        }
    }

    fun setMatchStatusVisible(visible: Boolean) {
        if (visible) {
            matchStatusView.visibility = View.VISIBLE
        } else {
            matchStatusView.visibility = View.GONE
        }
    }

    // Holds the single running blink animation; null when not blinking.
    private var blinkAnimator: ValueAnimator? = null

    // Any earlier animator is cancelled first, so repeated calls never stack animations. Alpha
    // runs from 1 to 0 in 400 ms and back again in REVERSE mode, so one full blink lasts 800 ms
    // and repeats until cancelled. The listener looks up blinking_dot inside the live indicator on
    // every frame.
    @SuppressLint("Recycle")
    fun startBlinking() {
        blinkAnimator?.cancel()
        blinkAnimator = ValueAnimator
            .ofFloat(1F, 0F)
            .apply {
                duration = 400
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
                addUpdateListener { animation ->
                    val indicator = getLiveIndicatorView()
                        .findViewById<ImageView>(R.id.blinking_dot)
                    indicator.alpha = animation.animatedValue as Float
                }
            }
    }

    // Cancels any ViewPropertyAnimator on the dot and the ValueAnimator, then drops the reference.
    // The dot keeps whatever alpha it had, but setLiveIndicatorVisible hides the indicator with
    // GONE at the same time. Expects the live indicator to contain a blinking_dot child, since the
    // lookup result is used directly.
    private fun stopBlinking() {
        val indicator = getLiveIndicatorView()
            .findViewById<ImageView>(R.id.blinking_dot)
        indicator.animate().cancel()
        blinkAnimator?.cancel()
        blinkAnimator = null
    }
}
