/*
 * Module header; every field has a default, so Header() builds an empty one.
 */
package com.welravel.sportnews.feature.article_list.config_index.network.model

data class Header(val external: Boolean = false,
                  val link: String = "",
                  val logo: String = "",
                  val tag: String = "",
                  val title: String = "")
