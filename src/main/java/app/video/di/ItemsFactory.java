/*
 * Dagger factory for EntitlementChecker. get draws a PackageWarningResolver from its provider on
 * every call and passes it to newItems, which builds a new checker each time. create and the
 * constructor are equivalent ways to build the factory.
 */
package app.video.di;

import com.welravel.sportnews.feature.video_list.PackageWarningResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsFactory implements Factory<EntitlementChecker> {
    private final Provider<PackageWarningResolver> itemsProvider;

    public ItemsFactory(Provider<PackageWarningResolver> itemsProvider) {
        this.itemsProvider = itemsProvider;
    }

    public static ItemsFactory create(Provider<PackageWarningResolver> itemsProvider) {
        return new ItemsFactory(itemsProvider);
    }

    public static EntitlementChecker newItems(PackageWarningResolver packageWarningResolver) {
        return new EntitlementChecker(packageWarningResolver);
    }

    @Override
    public EntitlementChecker get() {
        return newItems(this.itemsProvider.get());
    }
}
