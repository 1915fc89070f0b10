/*
 * Renders one live-event tile in a config index list. The constructor inflates the layout through
 * a theme-wrapped inflater. bind stores the event, hands it to a sport-specific style builder and
 * then applies a participant theme. Theming sets one typeface and text colour across the text
 * views, a gradient background and a channel logo whose URL is formatted from a colour or mono
 * template. The tile's click listener reads the stored event at tap time, so it reports whichever
 * event was bound last.
 */
package com.welravel.features.live_event_tile.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import app.core.features.liveeventtile.R
import app.briririo.util.BririRioMapper
import app.briririo.util.BririRioThemeUtil
import com.welravel.features.config_indexes.ConfigIndexViewHolder
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.live_event_tile.model.event.BririRioItemClickListener
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent
import com.welravel.features.live_event_tile.view.LiveStreamViewBuilder.TileStyleBuilder
import com.welravel.ui.ImageLoader
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.utils.AppUtils2

/**
 * layoutView defaults to inflating layoutRes without attaching it to parent, using a
 * ContextThemeWrapper so that themeStyle's attributes apply to the inflated views.
 */
class BririRioView(
    private val parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val appConfig: Config,
    private val liveEventUtil: BririRioMapper,
    private val themeUtil: BririRioThemeUtil,
    private val imageBaseUrl: String,
    private val monoChannelLogoUrl: String,
    private val channelLogoUrl: String,
    private val utility: AppUtils2,
    private val itemClickListener: BririRioItemClickListener,
    @LayoutRes layoutRes: Int,
    private val isCompact: Boolean,
    @StyleRes themeStyle: Int,
    layoutView: View = LayoutInflater.from(parent.context)
        .cloneInContext(ContextThemeWrapper(parent.context, themeStyle))
        .inflate(layoutRes, parent, false)
) : ConfigIndexViewHolder(layoutView) {

    /**
     * This is the last bound event; the click listener reads it when tapped rather than capturing
     * a value at bind time.
     */
    private var streamEvent: BririRioStreamEvent? = null

    /**
     * The view lookups run once, on first access; badges and watchNowView are nullable fields,
     * while the rest are declared non-null.
     */
    private val views by lazy {
        BririRioViewData(
            layoutView.findViewById(R.id.home_team_event_tile),
            layoutView.findViewById(R.id.away_team_event_tile),
            layoutView.findViewById(R.id.home_team_event_tile_score),
            layoutView.findViewById(R.id.away_team_event_tile_score),
            layoutView.findViewById(R.id.home_team_badge),
            layoutView.findViewById(R.id.away_team_badge),
            layoutView.findViewById(R.id.live_indicator),
            layoutView.findViewById(R.id.match_status),
            layoutView.findViewById(R.id.watch_now),
            layoutView.findViewById(R.id.live_event_image),
            layoutView.findViewById(R.id.channel_logo_event_tile),
            layoutView.findViewById(R.id.headline),
            layout = layoutView.findViewById(R.id.live_event_tile)
        )
    }

    /**
     * Any item that is not a BririRioStreamEvent throws ClassCastException here.
     */
    override fun bind(item: ConfigIndexItem) {
        (item as BririRioStreamEvent).let {
            // The event is stored before binding so that the listener set in bindEvent sees it.
            streamEvent = it
            bindEvent(it)
            // The theme runs after bindEvent, so its typeface and colours are set after the style
            // builder has run.
            streamEvent?.let { event -> applyThemeForEvent(event) }
        }
    }

    /**
     * The participant id from findParticipantIdByType selects both the theme and the channel logo.
     */
    fun applyThemeForEvent(articleData: BririRioStreamEvent) =
        applyTheme(liveEventUtil.findParticipantIdByType(articleData.participants), articleData)

    private fun bindEvent(event: BririRioStreamEvent?) {
        // The chosen builder is given this tile's views, and the built style then binds the event
        // through imageLoader.
        createStyleBuilder(event)
            .run {
                homeTeamNameView = views.homeTeamNameView
                awayTeamNameView = views.awayTeamNameView
                homeTeamScoreView = views.homeTeamScoreView
                awayTeamScoreView = views.awayTeamScoreView
                homeTeamBadge = views.homeTeamBadgeView
                awayTeamBadge = views.awayTeamBadgeView
                liveIndicatorView = views.liveIndicatorView
                matchStatusView = views.matchStatusView
                detailView = views.watchNowView
                fallbackHeaderView = views.headline
                isLarge = isCompact
                build()
            }.bind(imageLoader, event)
        // The event image is shown only for placeholder events, and it is loaded only when the
        // event has an imageUrl.
        if (liveEventUtil.isPlaceholderEvent(event)) {
            views.liveEventImage.visibility = View.VISIBLE
            event?.imageUrl?.let(::loadImage)
        } else {
            views.liveEventImage.visibility = View.GONE
        }
        // Each bind replaces the listener; it does nothing if no event is stored when tapped.
        views.layout.setOnClickListener {
            streamEvent?.let {
                itemClickListener.onPlayDigitalStreamEvent(it, "live_event_tile")
                // A null fixture id is sent as the text "null", because toString is called on a
                // nullable value.
                itemClickListener.onBririRioItemClick(
                    it.headline,
                    streamEvent?.liveStreamFixtureId.toString(),
                    liveEventUtil.findParticipantIdByType(it.participants).toString()
                )
            }
        }
    }

    /**
     * Cricket is checked first, so an event flagged as both cricket and rugby gets the cricket
     * builder; a null event gets the default.
     */
    private fun createStyleBuilder(event: BririRioStreamEvent?): TileStyleBuilder =
        when {
            event?.isCricketLiveStream == true -> CricketStyleBuilder()
            event?.isRugbyUnionLiveStream == true || event?.isRugbyLeagueLiveStream == true -> RugbyStyleBuilder()
            else -> DefaultStyleBuilder()
        }

    private fun loadImage(imageUrl: String) {
        // For example, if the size spec were 640x360, an imageUrl of /a/{width}x{height}.jpg would
        // become imageBaseUrl followed by /a/640x360.jpg.
        val placeholderImageSizePlaceholder =
            liveEventUtil.getImageSizeSpec(parent.context, isCompact)
        val placeHolder = liveEventUtil.getImageResId(parent.context, isCompact)
        // The image path carries a size template that is filled in for this tile
        val url = imageBaseUrl + imageUrl.replace("{width}x{height}", placeholderImageSizePlaceholder)
        imageLoader.loadWithPlaceholder(url, placeHolder, views.liveEventImage)
    }

    private fun applyTheme(participantId: Int, event: BririRioStreamEvent) {
        // The theme is picked from the app config by the event's category name and the participant
        // id.
        val theme = liveEventUtil.findTheme(appConfig.themes, event.categoryName, participantId)
        val typeface = themeUtil.loadTypeface(theme, parent.context)
        views.homeTeamNameView.typeface = typeface
        views.awayTeamNameView.typeface = typeface
        views.homeTeamScoreView.typeface = typeface
        views.awayTeamScoreView.typeface = typeface
        views.headline.typeface = typeface
        // parseColor throws IllegalArgumentException on an unrecognised colour string, which stops
        // the background and logo steps below.
        Color.parseColor(theme.font.colour).let { textColor ->
            applyTextColor(textColor)
        }
        themeUtil.createGradientDrawable(theme).let(views.layout::setBackground)
        val context = parent.context
        // The logo key fills the first format argument and participantId the second, so both logo
        // templates must take them in that order.
        val targetResolution = utility.getLogoKey(context)
        // Coloured logos are used only when the theme asks for them, otherwise the mono variant
        val imageUrl = when (theme.channelLogoStyle) {
            // The theme's logo style is compared with a string resource, so only an exact match
            // picks the coloured template.
            context.getString(R.string.live_event_tile_colour) -> String.format(
                channelLogoUrl,
                targetResolution,
                participantId
            )
            else -> String.format(
                monoChannelLogoUrl,
                targetResolution,
                participantId
            )
        }
        imageLoader.load(imageUrl, views.channelLogo)
    }

    /**
     * watchNowView is skipped when it is absent; the live indicator and the badges are not
     * recoloured.
     */
    private fun applyTextColor(color: Int) {
        views.run {
            homeTeamNameView.setTextColor(color)
            awayTeamNameView.setTextColor(color)
            homeTeamScoreView.setTextColor(color)
            awayTeamScoreView.setTextColor(color)
            headline.setTextColor(color)
            watchNowView?.setTextColor(color)
            matchStatusView.setTextColor(color)
        }
    }
}
