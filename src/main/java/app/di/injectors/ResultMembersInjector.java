/*
 * Static setters that write the activity factory and parameters straight into a
 * DependencyProvider's fields. DaggerAppComponent calls both when it injects a provider.
 */
package app.di.injectors;

import g.c.base.provider.ActivityFactory;
import app.di.config.ActivityParameters;


public final class ResultMembersInjector {

    public static void setFactory(
            DependencyProvider instance, ActivityFactory activityFactory) {
        instance.factory = activityFactory;
    }

    public static void setParameters(
            DependencyProvider instance, ActivityParameters resultParameters) {
        instance.parameters = resultParameters;
    }
}
