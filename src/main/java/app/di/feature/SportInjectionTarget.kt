/*
 * Declares the member-injection call that fills a SportListFragment's injected fields.
 */
package app.di.feature

import app.feature.viewmodel.SportListFragment

interface SportInjectionTarget {
    fun inject(target: SportListFragment)
}
