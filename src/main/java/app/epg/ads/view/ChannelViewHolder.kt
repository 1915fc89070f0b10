/*
 * Renders one EPG channel card in a RecyclerView, showing either the current or the next event of
 * an EPGChannel: title, time, progress, synopsis, a logo and an event image loaded through Glide.
 * bindChannel fills the views, wires the click listeners, starts both image loads and resets the
 * card to wrap-content height. A one-shot pre-draw listener then records the card height without
 * the synopsis in expandedHeight. The expand and collapse paths animate between that height and
 * that height plus the measured synopsis height, report the adapter position to
 * ChannelActionListener and use the per-bind Handler for delayed work.
 */
package app.epg.ads.view

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.di.ViewAccessibilityHelper
import app.epg.channellist.EpgConfig
import app.epg.channellist.R.drawable as EpgDrawables
import app.epg.channellist.R.layout as EpgLayouts
import app.epg.channellist.R.string as EpgStrings
import app.epg.channellist.EpgView
import app.epg.channellist.R.id as EpgViewIds
import app.ui.view.extensions.gone
import app.ui.view.extensions.inflate
import app.ui.view.extensions.visible
import com.welravel.features.epgchannellist.network.model.EPGChannel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BaseTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.utils.ViewAnimations
import com.daldelia.apps.utils.WidthProvider
import java.util.concurrent.TimeUnit

/**
 * ViewHolder for channel cards
 */
internal class ChannelViewHolder(
    parent: ViewGroup,
    val recycler: androidx.recyclerview.widget.RecyclerView,
    private val listener: ChannelActionListener,
) : BaseChannelViewHolder(parent.inflate(EpgLayouts.item_channel)) {

    /**
     * Null until the first bind, so delayed posts made before any bind are skipped by the safe
     * call; replaced on every bind.
     */
    private var handler: Handler? = null
    /**
     * Cached Glide target, created once by createImageTarget and reused for every event image load
     * of this holder, so a new into() on it replaces the earlier request.
     */
    private var imageTarget: BaseTarget<Drawable>? = null
    private val fadeDuration = 200
    /**
     * Also used as the duration of the height animations in collapseSynopsis and expandSynopsis.
     */
    private val rotateDuration = 200
    private val widthProvider = WidthProvider()
    private val imageHelper = ViewAccessibilityHelper()
    /**
     * Set only by bindChannel; the click lambdas read it at click time, so they act on whatever
     * channel is bound when tapped.
     */
    var channel: EPGChannel? = null
        private set
    /**
     * URL of the last requested event image; a rebind that builds the same URL skips the Glide
     * request.
     */
    private var lastImageUrl: String? = null
    /**
     * Card height without the synopsis, reset to 0 on bind and filled in at the next pre-draw;
     * expand and collapse add measureSynopsisHeight() to it.
     */
    var expandedHeight: Int = 0
    /**
     * True shows the current event, false the next one; also gates the play button and the image
     * click.
     */
    private var nowShowing = true
    /**
     * Delay before the synopsis is hidden after its fade-out, and delay before the scroll
     * adjustment after expanding.
     */
    private val alphaDurationMillis = 200L
    /**
     * Stores the channel and mode first, because the helpers called below (loadChannelImage,
     * updateSynopsisAndTimes, updatePlayButtonState) read those fields rather than their
     * arguments.
     */
    override fun bindChannel(
        contentItem: EPGChannel, epgView: EpgView, glide: GlideRequests, nowShowing: Boolean, synopsisVisible: Boolean
    ): Unit {
        channel = contentItem
        this.nowShowing = nowShowing

        val addToFavouriteButton = itemView.findViewById<ImageButton>(EpgViewIds.favourite_button)
        val programmeNameView = itemView.findViewById<TextView>(EpgViewIds.programme_name)
        val timeView = itemView.findViewById<TextView>(EpgViewIds.programme_time)
        val progressBar = itemView.findViewById<ProgressBar>(EpgViewIds.progress_indicator)

        // Set text content
        programmeNameView.text = if (nowShowing) contentItem.nowEventTitle else contentItem.nextEventTitle
        // Time is passed as epoch seconds; with no matching event the text is empty.
        timeView.text = when {
            nowShowing -> contentItem.now?.getTimeRemaining(itemView.context, System.currentTimeMillis() / 1000) ?: ""
            else -> contentItem.next?.startEndTime ?: ""
        }

        val showProgress = nowShowing
        // Progress is 0 in next-event mode or when there is no current event.
        progressBar.progress = if (showProgress) contentItem.now?.getPercentComplete(System.currentTimeMillis() / 1000) ?: 0 else 0
        val synopsisView = itemView.findViewById<TextView>(EpgViewIds.synopsis_text)
        synopsisView?.text = if (nowShowing) contentItem.nowEventSynopsis else contentItem.nextEventSynopsis

        // Set click listeners
        if (nowShowing) itemView.findViewById<ImageView>(EpgViewIds.channel_image).setOnClickListener {
            // Checks the holder's current mode at click time, since a listener set during an
            // earlier now-showing bind stays on the recycled view.
            channel?.takeIf { this@ChannelViewHolder.nowShowing }?.let { epgView.onChannelClick(it) }
        }
        // Resets the button's description to the "show" string, because a previous expand on this
        // recycled view may have left the "hide" string.
        itemView.findViewById<ImageView>(EpgViewIds.synopsis_button)?.contentDescription = itemView.findViewById<ImageView>(EpgViewIds.synopsis_button)?.context?.getString(EpgStrings.show_synopsis)
        updateSynopsisAndTimes(contentItem = contentItem)
        imageHelper.applyAccessibility(itemView.findViewById<ImageView>(EpgViewIds.channel_image))
        itemView.findViewById<ImageButton>(EpgViewIds.favourite_button)?.setOnClickListener {
            channel?.let { epgView.showSynopsis(it) }
        }
        loadLogo(contentItem, glide)
        loadChannelImage(contentItem, glide)
        // Applies the caller's visibility directly, without animation and without notifying the
        // listener.
        itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.apply { visibility = if (synopsisVisible) View.VISIBLE else View.GONE }
        itemView.findViewById<ImageView>(EpgViewIds.synopsis_button)?.setOnClickListener { toggleSynopsis() }
        // A new Handler is made on every bind. Runnables already posted through the old one are
        // removed first, so they cannot act on the newly bound channel.
        handler?.removeCallbacksAndMessages(null)
        handler = Handler(itemView.context.mainLooper)
        // A previous expand or collapse may have left a fixed pixel height on this recycled view,
        // so the height goes back to WRAP_CONTENT before it is measured again.
        expandedHeight = 0
        itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        // Runs once: it removes itself, then stores the measured height minus the synopsis when
        // the synopsis is shown, e.g. 400 measured minus 120 synopsis gives 280.
        itemView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                itemView.viewTreeObserver.removeOnPreDrawListener(this)
                expandedHeight = itemView.measuredHeight
                if (synopsisVisible) expandedHeight -= measureSynopsisHeight()
                return true
            }
        })
        // Forces a new measure so the pre-draw listener sees the wrap-content height.
        itemView.requestLayout();
    }

    /**
     * Ad binding has no effect on a channel card.
     */
    override fun bindAd(adKey: String, forNow: Boolean, isVisible: Boolean) {
        /* no-op */ }

    /**
     * Builds the logo URL by formatting EpgConfig.adTitle with the channel id; the logo is made
     * visible first because LogoRequestListener hides it on a failed load and the view is
     * recycled.
     */
    private fun loadLogo(channel: EPGChannel?, glide: GlideRequests): Unit {
        channel?.let {
            val url = String.format(EpgConfig.adTitle, it.channelId)
            itemView.findViewById<ImageView>(EpgViewIds.channel_logo).visible()
            glide.load(url).listener(LogoRequestListener()).into(itemView.findViewById<ImageView>(EpgViewIds.channel_logo))
        }
    }

    /**
     * A null channel shows the fallback drawable at once. An empty event UUID clears lastImageUrl
     * and fades in the fallback. Otherwise the URL template gets the UUID and the device width
     * substituted in.
     */
    private fun loadChannelImage(channel: EPGChannel?, glide: GlideRequests): Unit {
        if (channel == null) {
            resetImage(fadeToPlaceholder = false); return
        }
        val uuid = if (nowShowing) channel.nowEventUUID else channel.nextEventUUID
        // Sets the play button state instantly first, so the later animated call or Glide callback
        // starts from a known alpha.
        updatePlayButtonState(nowShowing, animate = false)
        if (uuid.isEmpty()) {
            updatePlayButtonState(nowShowing, animate = true)
            lastImageUrl = null
            resetImage(fadeToPlaceholder = true)
        } else {
            val width = widthProvider.widthFor(itemView.context)
            val url = EpgConfig.adDescription.replace("{uuid}", uuid).replace("{width}", width)
            // True when nothing was requested yet or the URL changed; rebinding the same event at
            // the same width issues no new request.
            val shouldLoad = lastImageUrl?.let { it != url } ?: true
            lastImageUrl = url
            if (shouldLoad) glide.load(url).placeholder(EpgDrawables.event_placeholder).error(EpgDrawables.event_fallback).into(createImageTarget())
        }
    }

    /**
     * Shows the fallback drawable; fadeToPlaceholder only chooses whether crossfadeImages animates
     * or snaps.
     */
    fun resetImage(fadeToPlaceholder: Boolean): Unit {
        itemView.findViewById<ImageView>(EpgViewIds.channel_image).setImageResource(EpgDrawables.event_fallback)
        crossfadeImages(fadeToPlaceholder)
    }

    fun updatePlayButtonState(isEnabled: Boolean, animate: Boolean): Unit {
        // The play button and gradient only show for a loaded image of the current event
        val fromAlpha = if (isEnabled && nowShowing) 0f else 1f
        // Only when both isEnabled and nowShowing hold do the button and gradient go from 0 to 1;
        // otherwise they go from 1 to 0, so in next-event mode they always end hidden.
        val toAlpha = if (isEnabled && nowShowing) 1f else 0f
        if (animate) {
            itemView.findViewById<ImageView>(EpgViewIds.play_button)?.let {
                ViewAnimations.fade(
                    it, fromAlpha, toAlpha, fadeDuration
                )
            }
            itemView.findViewById<ImageView>(EpgViewIds.bottom_gradient)?.let {
                ViewAnimations.fade(
                    it, fromAlpha, toAlpha, fadeDuration
                )
            }
        } else {
            itemView.findViewById<ImageView>(EpgViewIds.play_button)?.alpha = toAlpha
            itemView.findViewById<ImageView>(EpgViewIds.bottom_gradient)?.alpha = toAlpha
        }
    }

    private fun createImageTarget(): BaseTarget<Drawable> {
        // Returns the cached target if there is one; otherwise creates it and stores it through
        // also.
        return imageTarget ?: object : BaseTarget<Drawable>() {
            // Glide passes the error drawable (event_fallback) here; it is shown without a
            // crossfade, while the play button is set as for a loaded image.
            override fun onLoadFailed(drawable: Drawable?): Unit {
                itemView.findViewById<ImageView>(EpgViewIds.channel_image).setImageDrawable(drawable)
                updatePlayButtonState(true, false); crossfadeImages(false)
            }

            override fun getSize(cb: SizeReadyCallback): Unit {
                // Request the image at its original size
                cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
            }

            // A loaded image fades in over the placeholder and fades in the play button and
            // gradient.
            override fun onResourceReady(bitmap: Drawable, transition: Transition<in Drawable>?): Unit {
                itemView.findViewById<ImageView>(EpgViewIds.channel_image).setImageDrawable(bitmap)
                updatePlayButtonState(true, true); crossfadeImages(true)
            }

            // Nothing to remove, because getSize answers its callback immediately.
            override fun removeCallback(cb: SizeReadyCallback): Unit {
            }
        }.also { imageTarget = it }
    }

    /**
     * True fades the placeholder out and the image in over fadeDuration; false snaps to
     * placeholder hidden and image shown.
     */
    private fun crossfadeImages(isNowShowing: Boolean): Unit {
        if (isNowShowing) {
            ViewAnimations.fade(
                itemView.findViewById<ImageView>(EpgViewIds.channel_placeholder), 1f, 0f, fadeDuration
            ); ViewAnimations.fade(
                itemView.findViewById<ImageView>(EpgViewIds.channel_image), 0f, 1f, fadeDuration
            )
        } else {
            itemView.findViewById<ImageView>(EpgViewIds.channel_placeholder).alpha = 0f; itemView.findViewById<ImageView>(EpgViewIds.channel_image).alpha = 1f
        }
    }

    /**
     * A GONE synopsis expands; any other state, including a missing synopsis view, collapses.
     */
    private fun toggleSynopsis(): Unit {
        val synopsisText = itemView.findViewById<TextView>(EpgViewIds.synopsis_text)
        if (synopsisText?.visibility == View.GONE) {
            expandSynopsis(true)
            itemView.findViewById<ImageView>(EpgViewIds.synopsis_button).contentDescription = itemView.findViewById<ImageView>(EpgViewIds.synopsis_button).context.getString(EpgStrings.hide_synopsis)
        } else {
            collapseSynopsis(true)
        }
    }

    /**
     * Notifies the listener before animating; adapterPosition is RecyclerView.NO_POSITION (-1) if
     * the holder is no longer bound.
     */
    private fun collapseSynopsis(animate: Boolean): Unit {
        listener.onCollapsed(adapterPosition)
        if (animate) {
            ViewAnimations.rotate(itemView.findViewById(EpgViewIds.synopsis_button), 180f, 0f, rotateDuration)
            val heightAnimator: ValueAnimator = ViewAnimations.animateHeight(
                itemView, expandedHeight + measureSynopsisHeight(), expandedHeight, rotateDuration
            )
            val alphaAnim = AlphaAnimation(1f, 0f)
            alphaAnim.duration = alphaDurationMillis
            // The hide is delayed by the fade's own duration, so the text stays laid out while it
            // fades; a rebind clears this post through removeCallbacksAndMessages.
            handler?.postDelayed({
                itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.clearAnimation()
                itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.visibility = View.GONE
                itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.isEnabled = false
            }, alphaAnim.duration)
            itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.startAnimation(alphaAnim)
            heightAnimator.start()
            itemView.findViewById<ImageView>(EpgViewIds.synopsis_button).contentDescription = itemView.findViewById<ImageView>(EpgViewIds.synopsis_button).context.getString(EpgStrings.show_synopsis)
        } else {
            itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.visibility = View.GONE
            itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.isEnabled = false
            itemView.findViewById<ImageView>(EpgViewIds.synopsis_button)?.rotation = 0f
            // Non-animated collapse pins the card to the height without the synopsis.
            itemView.layoutParams.height = expandedHeight; itemView.requestLayout()
        }
    }

    /**
     * Visibility is set before the height animation so the text is shown as the card grows, e.g.
     * from 280 to 280 + 120 = 400.
     */
    private fun expandSynopsis(animate: Boolean): Unit {
        listener.onExpanded(adapterPosition)
        itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.visibility = View.VISIBLE
        itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.isEnabled = true
        if (animate) {
            ViewAnimations.rotate(
                itemView.findViewById(EpgViewIds.synopsis_button), 0f, 180f, rotateDuration
            ); ViewAnimations.animateHeight(
                itemView, expandedHeight, expandedHeight + measureSynopsisHeight(), rotateDuration
            ).start()
        } else {
            itemView.findViewById<ImageView>(EpgViewIds.synopsis_button)?.rotation = 180f; itemView.layoutParams.height = expandedHeight + measureSynopsisHeight(); itemView.requestLayout()
        }
        // Runs for both the animated and the instant expand.
        scheduleScrollAdjustment()
    }

    /**
     * After alphaDurationMillis, scrolls down by the synopsis height only when this card is the
     * first visible item and at least one other item is visible, bringing the opened text into
     * view. The layout manager must be a LinearLayoutManager or the cast throws.
     */
    private fun scheduleScrollAdjustment(): Unit {
        handler?.postDelayed({
            val lm = recycler.layoutManager as LinearLayoutManager
            val first = lm.findFirstVisibleItemPosition(); val last = lm.findLastVisibleItemPosition()
            val expandedPos = adapterPosition
            if (first == expandedPos && last != first) {
                recycler.smoothScrollBy(0, measureSynopsisHeight())
            }
        }, alphaDurationMillis)
    }

    /**
     * Requires the synopsis view to exist with LinearLayout.LayoutParams. Width is the card width
     * minus horizontal margins as an AT_MOST bound, height is unbounded, and vertical margins are
     * added: a 1080 card with 16 and 16 side margins measures at up to 1048, and 100 measured plus
     * 8 and 8 gives 116.
     */
    private fun measureSynopsisHeight(): Int {
        val synopsisLayoutParams = itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.layoutParams as LinearLayout.LayoutParams
        val suitableWidth = itemView.width - synopsisLayoutParams.leftMargin - synopsisLayoutParams.rightMargin
        itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.measure(View.MeasureSpec.makeMeasureSpec(suitableWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return (itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.measuredHeight ?: 0) + synopsisLayoutParams.topMargin + synopsisLayoutParams.bottomMargin
    }

    /**
     * Sets the accessibility descriptions to match the visible text; the time uses the same
     * epoch-seconds value as the displayed text.
     */
    private fun updateSynopsisAndTimes(contentItem: EPGChannel): Unit {
        itemView.findViewById<TextView>(EpgViewIds.synopsis_text)?.apply {
            contentDescription = if (nowShowing) channel?.nowEventSynopsis else channel?.nextEventSynopsis
        }
        itemView.findViewById<TextView>(EpgViewIds.programme_time).contentDescription = when {
            nowShowing -> contentItem.now?.getTimeRemaining(itemView.context, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
            else -> contentItem.next?.startEndTime
        }

        if (nowShowing) itemView.findViewById<ImageView>(EpgViewIds.channel_image).contentDescription = itemView.findViewById<ImageView>(EpgViewIds.channel_image).context.getString(EpgStrings.channel_image_description)
        updateLogoDescription()
    }

    /**
     * Maps five listed channel ids to their name strings; any other id, or no channel, gets the
     * default name.
     */
    private fun updateLogoDescription(): Unit {
        val channelNameResId = when (channel?.channelId) {
            "114" -> EpgStrings.channel_name_114
            "129" -> EpgStrings.channel_name_129
            "105" -> EpgStrings.channel_name_105
            "143" -> EpgStrings.channel_name_143
            "108" -> EpgStrings.channel_name_108
            else -> EpgStrings.channel_name_default
        }
        itemView.findViewById<ImageView>(EpgViewIds.channel_logo).contentDescription = itemView.context.getString(channelNameResId)
    }

    /**
     * Hides the logo when it fails to load; returning false in both callbacks leaves Glide's
     * normal handling of the target in place.
     */
    private inner class LogoRequestListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            itemView.findViewById<ImageView>(EpgViewIds.channel_logo).gone(); return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * Told the adapter position of a card when its synopsis is expanded or collapsed by the user.
     */
    internal interface ChannelActionListener {
        fun onExpanded(channelPosition: Int)
        fun onCollapsed(channelPosition: Int)
    }
}
