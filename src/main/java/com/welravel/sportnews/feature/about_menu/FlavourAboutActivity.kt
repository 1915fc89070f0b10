/*
 * Runs the about screen with DePrivacyAboutMenuFragment in place of the base menu and keeps every
 * other step of AboutActivity.
 */
package com.welravel.sportnews.feature.about_menu

import de.sky.sportnews.R

class FlavourAboutActivity : AboutActivity() {

    override fun addAboutFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            DePrivacyAboutMenuFragment.create(navigationElement)
        )
        transaction.commit()
    }
}
