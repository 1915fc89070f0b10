package com.welravel.digitalcontent.brightcoveplayer.di

/**
 * A player component set from outside; while one is set the player activity uses it instead of
 * building its own.
 */
object AnalyticsPluginHolder {
    lateinit var plugin: AnalyticsPlugin

    fun hasPlugin(): Boolean = ::plugin.isInitialized
}
