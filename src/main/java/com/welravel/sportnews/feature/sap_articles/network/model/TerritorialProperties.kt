/*
 * Wraps one required de value; unlike the other models here, it has no default.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class TerritorialProperties(
    val de: DE
)
