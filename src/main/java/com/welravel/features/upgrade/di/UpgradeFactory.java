/*
 * Supplies UpgradePresenter with its dependency. Callers get a component through create().build()
 * and then call inject, which uses UpgradeMembersInjector to store a new ForcedUpgradeChecker in
 * the presenter.
 */
package com.welravel.features.upgrade.di;

import com.welravel.features.upgrade.ForcedUpgradeChecker;
import com.welravel.features.upgrade.UpgradeMembersInjector;
import com.welravel.features.upgrade.UpgradePresenter;

public final class UpgradeFactory implements UpgradeComponent
{
    public static UpgradeFactoryBuilder create() {
        return new UpgradeFactoryBuilder();
    }

    @Override
    public void inject(UpgradePresenter presenter) {
        // The presenter that applyDefaults returns is not used here. Each inject call installs a
        // fresh checker, which replaces any earlier one.
        applyDefaults(presenter);
    }

    private UpgradePresenter applyDefaults(UpgradePresenter presenter) {
        UpgradeMembersInjector.injectField(presenter, new ForcedUpgradeChecker());
        return presenter;
    }

    private UpgradeFactory() {
    }

    public static final class UpgradeFactoryBuilder
    {
        private UpgradeFactoryBuilder() {
        }

        public UpgradeComponent build() {
            return new UpgradeFactory();
        }
    }
}
