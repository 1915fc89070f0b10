/*
 * Constructs a ScoreTable directly from its five collaborators, passing them through unchanged and
 * in the same order. The parameter names are reused from ScoreTableFactory, though each holds a
 * resolved value.
 */
package app.di;

import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.tables.requests.api.TableApi;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.utils.ConnectivityChecker;

import app.scheduler.HandlerTaskQueue;
import app.sports.news.data.tables.ScoreTable;

public class ScoreTableModule {
    public ScoreTable provideScoreTable(
            HandlerTaskQueue dataProvider,
            ArticleService articleProvider,
            TableApi tablesProvider,
            ConnectivityChecker utilsProvider,
            DateHelper resourcesProvider) {
        // A new ScoreTable is created on every call.
        return new ScoreTable(dataProvider, articleProvider, tablesProvider, utilsProvider, resourcesProvider);
    }
}
