/*
 * Groups five string values describing app, device, user and consent.
 */
package com.welravel.sportnews.feature.article_list

data class OutbrainCredentials(
    val appName: String, val deviceType: String, val appVersion: String,
    val userIdentifier: String, val consentString: String
)
