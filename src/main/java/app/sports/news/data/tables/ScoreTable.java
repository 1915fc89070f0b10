package app.sports.news.data.tables;

import com.daldelia.apps.utils.ConnectivityChecker;
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.tables.requests.TableResponseCallback;
import com.welravel.sportnews.feature.tables.requests.api.TableApi;
import com.welravel.sportnews.utils.DateHelper;

import app.scheduler.HandlerTaskQueue;
import app.scheduler.TaskScheduler;

/**
 * Keeps the tables on screen up to date: a tracked table url is fetched at once and then every 30
 * seconds until its tracking stops. Results and failures reach the table presenters as bus events
 * from TableResponseCallback, matched by url.
 */
public class ScoreTable extends TaskScheduler {

    private final ArticleService articleService;
    private final TableApi tableApi;
    private final ConnectivityChecker connectivityChecker;
    private final DateHelper dateHelper;

    public ScoreTable(HandlerTaskQueue queue, ArticleService articleService, TableApi tableApi,
                      ConnectivityChecker connectivityChecker, DateHelper dateHelper) {
        super(queue);
        this.articleService = articleService;
        this.tableApi = tableApi;
        this.connectivityChecker = connectivityChecker;
        this.dateHelper = dateHelper;
    }

    /**
     * Returns the id that stops this tracking. Each run accepts a cached copy ("stale-ok").
     */
    public String startTracking(String tableUrl) {
        return schedule(tableUrl, () -> tableApi.fetchTable(tableUrl, "stale-ok")
                .enqueue(new TableResponseCallback(connectivityChecker, dateHelper)));
    }

    /**
     * An id that is null or no longer tracked is ignored.
     */
    public void stopTracking(String requestId) {
        cancel(requestId);
    }
}
