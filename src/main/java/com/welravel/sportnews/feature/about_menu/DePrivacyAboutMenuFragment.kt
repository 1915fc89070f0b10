/*
 * Extends the about menu with one extra action: an item of type prefDePrivacySettings opens
 * PrivacyActivity and the click is reported as handled. Every other click goes to the base
 * handling.
 */
package com.welravel.sportnews.feature.about_menu

import android.os.Bundle
import androidx.preference.Preference
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.sportnews.feature.privacy_settings.PrivacyActivity

class DePrivacyAboutMenuFragment : AboutMenuFragment() {
    companion object {
        /**
         * Mirrors the base factory so onCreate finds the element under the same key.
         */
        fun create(navigationElement: NavigationElement): AboutMenuFragment {
            val bundle = Bundle()
            bundle.putSerializable(AboutMenuFragment.EXTRA_NAV_ELEMENT, navigationElement)
            return DePrivacyAboutMenuFragment().apply { arguments = bundle }
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val preferenceTitle = preference.title.toString()
        val preferenceElement = findElementByTitle(preferenceTitle)

        return when {
            // This branch skips the base click tracking.
            preferenceElement?.type == "prefDePrivacySettings" -> {
                requireActivity().startActivity(PrivacyActivity.createIntent(requireContext()))
                return true
            }
            else -> super.onPreferenceTreeClick(preference)
        }
    }

}
