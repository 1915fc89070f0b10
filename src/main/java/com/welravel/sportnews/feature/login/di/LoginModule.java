/*
 * Holds the login screen's view, given at construction, and supplies the login objects. It creates
 * a new LoginRepository for each service, returns the stored view, and passes the presenter
 * implementation through unchanged as LogInPresenter. The two provide methods are protected, so a
 * subclass can replace them.
 */
package com.welravel.sportnews.feature.login.di;

import com.welravel.sportnews.feature.login.LogInPresenter;
import com.welravel.sportnews.feature.login.LogInPresenterImpl;
import com.welravel.sportnews.feature.login.LogInView;
import com.welravel.sportnews.feature.login.data.api.LoginRepository;
import com.welravel.sportnews.feature.login.data.api.LoginService;

public class LoginModule {
    private final LogInView loginView;

    public LoginModule(LogInView context) {
        this.loginView = context;
    }

    protected LoginRepository provideLoginManager(LoginService service) {
        return new LoginRepository(service);
    }

    /**
     * Package-private; LoginContextFactory reads the view through this method.
     */
    LogInView getLoginContext() {
        return loginView;
    }

    protected LogInPresenter provideLoginDelegate(LogInPresenterImpl state) {
        return state;
    }
}
