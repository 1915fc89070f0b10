package com.welravel.features.upgrade.di

import dagger.Module

/**
 * The upgrade component's module. It provides nothing itself: the component builds the
 * ForcedUpgradeChecker that it injects directly.
 */
@Module
class UpgradeModule
