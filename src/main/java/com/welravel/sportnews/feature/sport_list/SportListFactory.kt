package com.welravel.sportnews.feature.sport_list

import android.app.Activity
import android.content.Context
import app.navigation.targets.NavigatorProvider
import app.resources2.SportRegistry
import sport.api.SportClickListener
import sport.model.SportListItem
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement

class SportListFactory(
  private val navigationElement: NavigationElement,
  private val context: Context
) :
  SportRegistry() {

  override val sportClickListener: SportClickListener = object : SportClickListener {

    override fun onSportClick(
      sportListItem: SportListItem,
      activity: Activity
    ) {
      // Matched by title. With no match, null is passed to the navigator, which rejects it.
      val sportNavigationItem = navigationElement.items.find { it.title == sportListItem.sport }
      // Only hosts implementing NavigatorProvider can navigate. Any other host throws.
      if (activity is NavigatorProvider)
        activity.navigator.supports(sportNavigationItem)
      else
        throw IllegalArgumentException("Fragment is not hosted in a NavigatorProvider")
    }
  }

  /**
   * A new loader is built on each call.
   */
  override val sportsRepository: SportListLoader get() = SportListLoader(navigationElement, context)
}
