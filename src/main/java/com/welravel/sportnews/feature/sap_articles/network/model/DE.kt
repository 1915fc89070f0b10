/*
 * Data holder with two loosely typed fields that both default to null.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class DE(val subscriptionPackage: Any? = null, val videoType: Any? = null)
