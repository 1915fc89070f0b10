/*
 * Routes clicks on live-event tiles. A headline click is forwarded to the shared EventManager
 * together with its fixture and channel ids. A digital-stream play is posted as an analytics item
 * only when the item is a BririRioStreamEvent.
 */
package app.articles.ui

import app.sport.video.consent.events.EventManager
import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.welravel.features.live_event_tile.model.event.BririRioItemClickListener
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent
import com.welravel.sportnews.feature.article_list.analytics.AnalyticsItem
import com.welravel.sportnews.feature.article_list.network.models.ArticleHeadline

open class BririRioClickListener(private val eventManager: EventManager): BririRioItemClickListener{

    override fun onBririRioItemClick(headline: String, liveStreamFixtureId: String, channelId: String) {
        // The single headline string fills all three ArticleHeadline constructor arguments.
        eventManager.onBririRioClick(ArticleHeadline(headline, headline, headline),
                liveStreamFixtureId, channelId)
    }

    override fun onPlayDigitalStreamEvent(item: ConfigIndexItem, analyticsEventSource: String) {
        // Any other ConfigIndexItem type is ignored, so nothing is posted for it.
        if(item is BririRioStreamEvent){
            AnalyticsItem(item, analyticsEventSource).post()
        }
    }
}
