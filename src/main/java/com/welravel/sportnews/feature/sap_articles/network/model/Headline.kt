/*
 * Groups four headline variants, each an empty string when not given.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

data class Headline(val index: String = "", val long: String = "", val mobile: String = "", val canonical: String = "")
