package com.welravel.digitalcontent.brightcoveplayer.di

import com.welravel.digitalcontent.brightcoveplayer.SkyBrightcovePlayerActivity

/**
 * The player's Dagger component: fills the injected fields of the player activity from its
 * PlayerModule and VideoTokenModule.
 */
interface AnalyticsPlugin {
    fun register(activity: SkyBrightcovePlayerActivity)
}
