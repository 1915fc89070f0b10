package com.welravel.sportnews.feature.sport_list

import android.app.Activity
import android.content.Context
import app.core.navigation.coordinator.host.ActivityWithCoordinator
import app.core.sportlist.SportListDependencyProvider
import sport.api.SportClickListener
import sport.model.SportListItem
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement

class SportListFactory(
  private val navigationElement: NavigationElement,
  private val context: Context
) :
  SportListDependencyProvider() {

  override fun getSportClickListener(): SportClickListener = object : SportClickListener {

    override fun onSportClick(
      sportListItem: SportListItem,
      activity: Activity
    ) {
      // Matched by title. With no match, null is passed to navigateTo.
      val sportNavigationItem = navigationElement.items.find { it.title == sportListItem.sport }
      // Only hosts implementing ActivityWithCoordinator can navigate. Any other host throws.
      if (activity is ActivityWithCoordinator)
        activity.getNavigator().navigateTo(sportNavigationItem)
      else
        throw IllegalArgumentException("Fragment is not hosted in ActivityWithCoordinator")
    }
  }

  /**
   * A new loader is built on each call.
   */
  override fun getSportsRepository(): SportListLoader = SportListLoader(navigationElement, context)
}
