/*
 * Builds a SportListFragment for a navigation element: newInstance installs a SportListFactory for
 * that element into SportRegistry, then returns a new fragment with a lifecycle observer that sets
 * the toolbar title to the element's title.
 */
package com.welravel.sportnews.feature.sport_list

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.common.toolbar.helper.ToolbarHelper
import app.resources2.SportRegistry
import app.feature.viewmodel.SportListFragment
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement

class SportListProvider {

  companion object {

    @JvmStatic
    fun newInstance(
      navigationElement: NavigationElement,
      context: Context
    ): SportListFragment {
      SportRegistry.install(
        SportListFactory(
          navigationElement,
          context
        )
      )

      val fragment = SportListFragment()

      fragment.lifecycle.addObserver(object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun configureToolbar() {
          // Runs on every ON_RESUME, so the title is set again each time the fragment resumes.
          ToolbarHelper.updateToolbar("", navigationElement.title, false)
        }
      })

      return fragment
    }
  }
}
