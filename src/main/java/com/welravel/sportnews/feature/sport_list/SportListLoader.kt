/*
 * Turns a navigation element's items into sport list entries sorted by ascending priority, taking
 * each item's title plus its dynamicImageUrl, fallback and sportColor attributes, with a missing
 * attribute read as an empty string.
 */
package com.welravel.sportnews.feature.sport_list

import android.content.Context
import sport.api.SportsRepository
import sport.model.SportListItem
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.sportnews.utils.ViewUtils

class SportListLoader(
  private val navigationElement: NavigationElement,
  private val context: Context
) : SportsRepository {

  override suspend fun getSports(): List<SportListItem> = navigationElement.items
    .sortedWith(PriorityComparator())
    .map { navElement ->
      SportListItem(
        navElement.title,
        (navElement.attributes["dynamicImageUrl"] as String? ?: "").withImageSize(),
        navElement.attributes["fallback"] as String? ?: "",
        navElement.attributes["sportColor"] as String? ?: ""
      )
    }

  /**
   * Every occurrence is replaced: for width 480, "img/{size}.png" becomes "img/480.png".
   */
  private fun String.withImageSize() =
    this.replace("{size}", ViewUtils.getDensityBucketWidth(context).toString())
}
