package com.welravel.outbrain_module.smartfooter

import g.i.a.a.f_2

interface OutbrainFooter {
    /**
     * ads may be null; OutbrainSmartFooter treats that as an empty list.
     */
    fun setRecommendations(ads: List<f_2>?)

    fun hide()
}
