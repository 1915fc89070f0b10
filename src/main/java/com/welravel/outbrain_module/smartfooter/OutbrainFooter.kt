/*
 * Contract the footer loader uses to fill a footer with recommendations or to hide it.
 */
package com.welravel.outbrain_module.smartfooter

import com.outbrain.OBSDK.Entities.OBRecommendation

interface OutbrainFooter {
    fun setRecommendations(ads: List<OBRecommendation>?)

    fun hide()
}
