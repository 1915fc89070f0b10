/*
 * Creates shared app objects, with each method returning a new instance built from its arguments:
 * the article mapper, crash reporting settings, date helper, navigation router and views,
 * connectivity checker and web view client wrapper. The module has no fields, so repeated calls
 * never share state. The matching ProvidesFactory classes call these methods and check the results
 * for null.
 */
package app.di;

import android.content.Context;

import app.settings.crashreporting.CrashReportingSettings;
import app.lifecycle.AppPreferences;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.ArticleMapper;
import com.welravel.sportnews.utils.DateHelper;
import com.welravel.sportnews.utils.WebViewClientWrapper;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;
import com.daldelia.apps.utils.ConnectivityChecker;

public class SportNewsModule {

    public ArticleMapper provideArticleMapper(Context context) {
        return new ArticleMapper();
    }

    /**
     * Package access, so only code in app.di, such as InteractorProvidesFactory, can call it.
     */
    CrashReportingSettings provideCrashReportingSettings(AppPreferences client) {
        return new CrashReportingSettings(client);
    }

    public DateHelper provideDateHelper() {
        return new DateHelper();
    }

    NavigationRouter provideNavigationRouter() {
        return new NavigationRouter();
    }

    public NavigationViews provideNavigationViews(TypefaceCache ui, AppUtils2 utils) {
        return new NavigationViews(ui, utils);
    }

    public ConnectivityChecker provideConnectivityChecker(Context context) {
        return new ConnectivityChecker(context);
    }

    protected WebViewClientWrapper provideWebViewClientWrapper() {
        return new WebViewClientWrapper();
    }

}
