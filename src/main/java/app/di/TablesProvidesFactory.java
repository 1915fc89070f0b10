package app.di;

import com.welravel.sportnews.feature.tables.requests.api.TableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import m.c0;

/**
 * Dagger factory for TableApi. Each get() pulls c0 from the provider and asks the module again, so
 * nothing is cached here.
 */
public final class TablesProvidesFactory implements Factory<TableApi> {
    private final ApiServiceModule module;
    private final Provider<c0> provider;

    public TablesProvidesFactory(ApiServiceModule apiServiceModule, Provider<c0> provider) {
        this.module = apiServiceModule;
        this.provider = provider;
    }

    public static TablesProvidesFactory create(ApiServiceModule apiServiceModule, Provider<c0> provider) {
        return new TablesProvidesFactory(apiServiceModule, provider);
    }

    public static TableApi provideTableApi(ApiServiceModule apiServiceModule, c0 client) {
        TableApi tables = apiServiceModule.getTables(client);
        // A null from getTables fails here with NullPointerException instead of reaching injection
        // sites.
        Preconditions.checkNotNull(tables, "Cannot return null from a non-@Nullable @Provides method");
        return tables;
    }

    @Override
    public TableApi get() {
        return provideTableApi(this.module, this.provider.get());
    }
}
