package com.welravel.features.upgrade.di

import javax.inject.Scope

/**
 * Scope of the upgrade component: one instance per UpgradeComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UpgradeScope
