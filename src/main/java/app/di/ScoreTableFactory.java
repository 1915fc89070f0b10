/*
 * Creates a ScoreTable through ScoreTableModule.provideScoreTable from five providers: a task
 * queue, an article service, a table API, a connectivity checker and a date helper. get() resolves
 * each provider and passes the values in the order the ScoreTable constructor takes them, and the
 * static path carries the null check. No result is kept, and the module builds a new ScoreTable
 * per call, so each get() gives a new ScoreTable.
 */
package app.di;

import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.tables.requests.api.TableApi;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.utils.ConnectivityChecker;

import app.scheduler.HandlerTaskQueue;
import app.sports.news.data.tables.ScoreTable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreTableFactory implements Factory<ScoreTable> {
    private final ScoreTableModule module;
    /**
     * Field names do not follow types. dataProvider yields HandlerTaskQueue, articleProvider
     * ArticleService, tablesProvider TableApi, utilsProvider ConnectivityChecker and
     * resourcesProvider DateHelper.
     */
    private final Provider<HandlerTaskQueue> dataProvider;
    private final Provider<ArticleService> articleProvider;
    private final Provider<TableApi> tablesProvider;
    private final Provider<ConnectivityChecker> utilsProvider;
    private final Provider<DateHelper> resourcesProvider;

    public ScoreTableFactory(ScoreTableModule module, Provider<HandlerTaskQueue> dataProvider, Provider<ArticleService> articleProvider, Provider<TableApi> tablesProvider, Provider<ConnectivityChecker> utilsProvider, Provider<DateHelper> resourcesProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.articleProvider = articleProvider;
        this.tablesProvider = tablesProvider;
        this.utilsProvider = utilsProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static ScoreTableFactory create(ScoreTableModule module, Provider<HandlerTaskQueue> dataProvider, Provider<ArticleService> articleProvider, Provider<TableApi> tablesProvider, Provider<ConnectivityChecker> utilsProvider, Provider<DateHelper> resourcesProvider) {return
            new ScoreTableFactory(module, dataProvider, articleProvider, tablesProvider, utilsProvider, resourcesProvider);}

    /**
     * The parameters reuse the provider field names but hold already resolved values, not
     * providers. A null module result throws NullPointerException.
     */
    public static ScoreTable proxyProvideScoreTable(ScoreTableModule instance, HandlerTaskQueue dataProvider, ArticleService articleProvider, TableApi tablesProvider, ConnectivityChecker utilsProvider, DateHelper resourcesProvider) {
        return Preconditions.checkNotNull(instance.provideScoreTable(dataProvider, articleProvider, tablesProvider, utilsProvider, resourcesProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScoreTable get() {
        // Each provider is resolved in argument order before the module call.
        return proxyProvideScoreTable(module, dataProvider.get(), articleProvider.get(), tablesProvider.get(), utilsProvider.get(), resourcesProvider.get());
    }
}
