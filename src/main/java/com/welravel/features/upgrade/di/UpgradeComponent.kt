/*
 * Dagger component in UpgradeScope that injects UpgradePresenter from UpgradeModule.
 */
package com.welravel.features.upgrade.di

import com.welravel.features.upgrade.UpgradePresenter
import dagger.Component

@UpgradeScope
@Component(modules = [UpgradeModule::class])
interface UpgradeComponent {
    fun inject(presenter: UpgradePresenter)
}
