/*
 * Holds a self link and a file reference, both empty by default.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Links(val self: String = "", val fileReference: String = "")
