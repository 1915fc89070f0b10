/*
 * Item list of one module; its JSON key is "items", not "articles".
 */
package com.welravel.sportnews.feature.article_list.config_index.network.model

import com.welravel.features.config_indexes.model.ConfigIndexItem

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("items") val articles: List<ConfigIndexItem>)
