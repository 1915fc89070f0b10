/*
 * Hosts the about menu: onCreate injects dependencies, inflates the layout, reads the
 * NavigationElement passed under the intent extra "NAV_ELEMENT", then sets up the toolbar and
 * places the menu fragment. Both setup steps read navigationElement, so it must be assigned before
 * they run. Subclasses can replace either open step.
 */
package com.welravel.sportnews.feature.about_menu

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.di.config.BaseActivity
import app.sport.SportNewsIds
import app.di.FlavourComponentResolver
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.sportnews.navigation.NavigationViews
import de.sky.sportnews.R
import javax.inject.Inject

open class AboutActivity : BaseActivity() {

    @Inject
    lateinit var navUtils: NavigationViews

    protected lateinit var navigationElement: NavigationElement

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so navUtils is set before setupToolbar reads it.
        FlavourComponentResolver.resolveComponent(applicationContext).injectAbout(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        // A missing extra makes this non-null cast throw, so callers must always supply the
        // element.
        navigationElement = intent.getSerializableExtra("NAV_ELEMENT") as NavigationElement
        setupToolbar()
        addAboutFragment()
    }

    open fun setupToolbar() {
        setSupportActionBar(findViewById(SportNewsIds.toolbar))
        // Keep the toolbar below the top system inset
        getAppBarView()?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                findViewById<ViewGroup>(SportNewsIds.toolbar).setPadding(0, insets.systemWindowInsetTop, 0, 0)
                // Returning the insets unconsumed lets other views still receive them.
                insets
            }
        }
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.title = navigationElement.title
        }
        navUtils.styleToolbarTexts(findViewById(SportNewsIds.toolbar))
    }

    open fun addAboutFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, AboutMenuFragment.create(navigationElement))
        transaction.commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through the back handling, so it leaves the screen the same way the back
        // key does.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
