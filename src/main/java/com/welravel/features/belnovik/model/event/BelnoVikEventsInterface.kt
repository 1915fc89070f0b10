/*
 * Declares the callbacks a listener implements to react when a selector item is picked and when a
 * digital stream should start.
 */
package com.welravel.features.belnovik.model.event

import com.welravel.features.config_indexes.model.ConfigIndexItem

interface BelnoVikEventsInterface {
    fun onBelnoVikItemSelectedEvent(
        theme: String,
        articleId: String
    )

    fun onPlayDigitalStreamEvent(
        item: ConfigIndexItem,
        externalIdentifier: String
    )
}
