/*
 * Declares a method that injects dependencies into a given SchedulesFragment.
 */
package com.welravel.sportnews.feature.schedules.di;

import com.welravel.sportnews.feature.schedules.SchedulesFragment;

public interface SchedulesFragmentInjector {
    void inject(SchedulesFragment injectable);
}
