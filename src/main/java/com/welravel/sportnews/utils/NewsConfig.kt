package com.welravel.sportnews.utils

import java.util.Locale

/**
 * Fixed settings of the news flavour: the locale dates are written in, the push tag templates of a
 * match, and the ids that mark an article's sport context and a known video origin.
 */
object NewsConfig {

    /** Dates read "Heute, 18:30 Uhr", so they are formatted in German. */
    @JvmField
    val locale: Locale = Locale.GERMANY

    /** The language the config-index feeds are asked for (Accept-Language), the tag of [locale]. */
    val tag: String = locale.toLanguageTag()

    /**
     * Push tag templates for a match's live data, each filled with the match id. The goal tag is
     * the one the notification dialog reads back to show the live-data switch on.
     */
    @JvmStatic
    val matchEvents: List<String> = listOf("football_match_%s_goal")

    /** Push tag templates for a match's in-match video, read back the same way. */
    @JvmStatic
    val videoEvents: List<String> = listOf("football_match_%s_goal-video")

    /** Context ids of the sport sections; an article is shared under the first of its contexts in this list. */
    @JvmField
    val sportCodes: List<Int> = listOf(1)

    /** Originator ids of the two video sources whose videos an article list keeps. */
    val sportIds: List<String> = listOf("sport")
    val competitionIds: List<String> = listOf("competition")

    /** Test (UAT) hosts of the news site, whose pages get the JavaScript bridge like the live site. */
    val uatRegex: Regex = Regex("https://[a-z0-9-]+\\.uat\\.news\\.example/.*")
}
