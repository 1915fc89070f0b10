/*
 * Holds the share URL string that Share exposes as shareUrl.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class ShareLink(val share: String)
