/*
 * Forwards BelnoVik list events. A selected item is tracked through the event manager, while a
 * play request posts an AnalyticsItem only when the item is a BelnoVikLiveStreamEvent. It is
 * Parcelable, and the event manager is the only state written and later read back by CREATOR.
 */
package app.articles.ui

import android.os.Parcel
import android.os.Parcelable
import app.sport.video.consent.events.EventManager
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.belnovik.model.event.BelnoVikEventsInterface
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent
import com.welravel.sportnews.feature.article_list.analytics.AnalyticsItem

class BelnoVikEventsImpl(
    private val eventManager: EventManager,
) : BelnoVikEventsInterface, Parcelable {

    override fun onBelnoVikItemSelectedEvent(matchId: String, title: String) {
        eventManager.trackBelnoVikItemSelected(matchId, title)
    }

    override fun onPlayDigitalStreamEvent(item: ConfigIndexItem, analyticsEventSource: String) {
        if (item is BelnoVikLiveStreamEvent) {
            val analyticsEvent = AnalyticsItem(item, analyticsEventSource)
            analyticsEvent.post()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue accepts only types that Parcel knows how to write, so eventManager must be
        // one of them or writing throws.
        parcel.writeValue(eventManager)
    }

    companion object CREATOR : Parcelable.Creator<BelnoVikEventsImpl> {
        override fun createFromParcel(parcel: Parcel): BelnoVikEventsImpl {
            // Reads back the single value written by writeToParcel. A null or non-EventManager
            // value fails the cast.
            val eventManager = parcel.readValue(EventManager::class.java.classLoader) as EventManager
            return BelnoVikEventsImpl(eventManager)
        }

        override fun newArray(size: Int): Array<BelnoVikEventsImpl?> {
            return arrayOfNulls(size)
        }
    }
}
