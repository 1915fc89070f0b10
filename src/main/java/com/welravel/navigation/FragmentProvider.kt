/*
 * Builds the fragment for a navigation element from that element and the extras Bundle the caller
 * passes to NavigationRouter.
 */
package com.welravel.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement

interface FragmentProvider {
    fun createFragment(navigationElement: NavigationElement, extras: Bundle): Fragment
}
