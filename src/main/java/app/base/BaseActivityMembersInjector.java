package app.base;

import app.di.config.BaseActivity;

import com.daldelia.apps.utils.scheduling.SchedulerProvider;

/**
 * Writes the scheduler provider that BaseActivity inherits from RatingsActivity.
 */
public final class BaseActivityMembersInjector {
    public static void setSchedulerProvider(BaseActivity instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
