/*
 * Builds an about menu at runtime from the children of a NavigationElement, with each child
 * becoming one preference keyed by its type and titled by its title. The element arrives through
 * fragment arguments set by create, is stored in onCreate and is searched again on every click. A
 * click maps the preference back to its element by title and records the click. It then opens a
 * web page, an article, notification settings, the licenses dialog or the consent dialog,
 * depending on the element's type. Subclasses can change click handling through the open methods
 * and reuse findElementByTitle.
 */
package com.welravel.sportnews.feature.about_menu

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.sport.video.consent.ConsentManager
import app.sport.video.consent.events.EventManager
import app.di.FlavourComponentResolver
import app.lifecycle.OptInFlow
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.sportnews.common.webview_container.WebViewActivity
import com.welravel.sportnews.navigation.ArticleActivity
import com.daldelia.apps.network.config.Config
import javax.inject.Inject

open class AboutMenuFragment : PreferenceFragmentCompat() {

    companion object {
        const val EXTRA_NAV_ELEMENT = "NAV_ELEMENT"

        /**
         * Use this factory rather than the constructor, because onCreate expects the element in
         * the arguments under EXTRA_NAV_ELEMENT.
         */
        fun create(navigationElement: NavigationElement): AboutMenuFragment {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_NAV_ELEMENT, navigationElement)
            return AboutMenuFragment().apply { arguments = bundle }
        }
    }

    @Inject
    lateinit var manager: EventManager
    @Inject
    lateinit var featureManager: OptInFlow
    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var config: Config

    private lateinit var navigationElement: NavigationElement

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the managers are ready when the screen is built and
        // when clicks are handled.
        FlavourComponentResolver.resolveComponent(requireActivity().applicationContext)
                .injectAboutMenu(this)
        super.onCreate(savedInstanceState)

        arguments?.let {
            navigationElement = it[EXTRA_NAV_ELEMENT] as NavigationElement
        }

        val preferenceManager = preferenceManager
        // The screen is built here instead of in onCreatePreferences, which is left empty.
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())

        for (item in navigationElement.items) {
            val preference = Preference(preferenceScreen.context).also {
                it.key = item.type
                it.title = item.title
            }
            preferenceScreen.addPreference(preference)
            // Privacy settings are not offered while the consent manager is disabled
            if (!consentManager.isCmpEnabled && item.type == "prefPrivacySettings") {
                preferenceScreen.removePreference(preference)
            }
        }
        showAppVersion()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }

    private fun showAppVersion() {
        // Only an item of type prefAppVersion gets a summary; without one the lookup is null and
        // nothing is set.
        val preference: Preference? = findPreference("prefAppVersion")
        // API 28 and later expose a long version code, while older releases only offer the int
        // versionCode, so the shared Number type holds either.
        val versionCode: Number = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).longVersionCode
        } else {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionCode
        }
        // The name and the code both come from the package: name 1.12.0 with code 345 gives
        // "1.12.0 (345)".
        preference?.summary = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName + " (" + versionCode + ")"
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val preferenceTitle = preference.title.toString()
        // Matching is by title, not key, so two items with the same title both resolve to the
        // first of them.
        val preferenceElement = findElementByTitle(preferenceTitle)
        if (preferenceElement != null) {
            manager.trackClick(preferenceElement, 0)
            // Types without a branch, such as prefAppVersion, only reach the error log.
            when (preferenceElement.type) {
                "prefWeb" -> {
                    requireActivity().startActivity(
                            WebViewActivity.createIntent(
                                    context,
                                    preferenceElement.title,
                                    preferenceElement.link
                            )
                    )
                }
                "prefArticle" -> {
                    requireActivity().startActivity(
                            Intent(
                                    context,
                                    ArticleActivity::class.java
                            ).apply {
                                putExtra(EXTRA_NAV_ELEMENT, preferenceElement)
                            })
                }
                "prefNotifications" -> {
                    requireActivity().startActivity(featureManager.createIntent(requireActivity()).apply {
                        putExtra(EXTRA_NAV_ELEMENT, preferenceElement)
                        // The id of the parent element goes along with the clicked child.
                        putExtra("NAV_ELEMENT_ID", navigationElement.id)
                    })
                }
                "prefLicenses" -> {
                    LicensesDialogFragment.show(requireActivity())
                }
                "prefPrivacySettings" -> {
                    consentManager.showCmp(requireActivity(), true)
                }
                else ->
                    timber.log.Timber.e("Unknown preference $preferenceTitle")
            }
        } else {
            timber.log.Timber.e("Extracting nav element failed for $preferenceTitle")
        }
        // The return value always comes from the parent implementation, whatever branch ran above.
        return super.onPreferenceTreeClick(preference)
    }

    protected fun findElementByTitle(preferenceTitle: String): NavigationElement? =
            navigationElement.items.firstOrNull { it.title == preferenceTitle }

}
