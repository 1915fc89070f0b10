/*
 * Gson TypeToken that keeps the List<ArticleMedia> element type past erasure when decoding.
 */
package com.welravel.features.article

import com.welravel.sportnews.feature.article_list.network.models.ArticleMedia
import com.google.gson.reflect.TypeToken

class ArticleMediaListType : TypeToken<List<ArticleMedia>>()
