/*
 * Gives a presenter its forced-upgrade checker by writing the checker straight into the
 * presenter's field.
 */
package com.welravel.features.upgrade;

public final class UpgradeMembersInjector
{
    public static void injectField(UpgradePresenter presenter, ForcedUpgradeChecker checker) {
        presenter.forceUpgradeUtil = checker;
    }
}
