/*
 * Declares a single callback taking a ConfigIndexItem and a licence id.
 */
package com.welravel.features.belnovik.model.event

import com.welravel.features.config_indexes.model.ConfigIndexItem

interface BelnoVikPlayDigitalStreamInterface {
    fun deepLinkToDigitalStream(data: ConfigIndexItem, licenceId: String)
}
