/*
 * Fallback fragment for NavigationRouter; when its view is destroyed it clears its viewCache map,
 * if one has been created.
 */
package com.welravel.navigation

import androidx.fragment.app.Fragment
import java.util.HashMap

class ViewCacheFragment : Fragment() {
    private var viewCache: HashMap<*, *>? = null

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
