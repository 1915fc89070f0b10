/*
 * Supplies a DateHelper from SportNewsModule. There are no injected dependencies, so the factory
 * stores only the module. Every get() goes through provideDateHelper, which calls the module and
 * rejects a null result.
 */
package app.di;

import com.welravel.sportnews.utils.DateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateHelperProvidesFactory implements Factory<DateHelper> {
    private final SportNewsModule module;

    public DateHelperProvidesFactory(SportNewsModule sportNewsModule) {
        this.module = sportNewsModule;
    }

    public static DateHelperProvidesFactory create(SportNewsModule sportNewsModule) {
        return new DateHelperProvidesFactory(sportNewsModule);
    }

    /**
     * SportNewsModule creates a new DateHelper on each call, so two results from this path are
     * never the same object.
     */
    public static DateHelper provideDateHelper(SportNewsModule sportNewsModule) {
        DateHelper dateHelper = sportNewsModule.provideDateHelper();
        Preconditions.checkNotNull(dateHelper, "Cannot return null from a non-@Nullable @Provides method");
        return dateHelper;
    }

    @Override
    public DateHelper get() {
        return provideDateHelper(this.module);
    }
}
