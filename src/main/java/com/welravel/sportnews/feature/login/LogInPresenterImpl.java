/*
 * Sends credentials to the login use case and reacts to its results, which arrive as event-bus
 * events on the main thread while the presenter is attached. On success, the JWT is stored in the
 * session, its "packages" claim becomes the saved subscriptions and its "sub" claim is stored as a
 * SHA-256 hash. The session is saved before the view is told. Error events map HTTP status codes
 * to message resources, and network failures get the generic message.
 */
package com.welravel.sportnews.feature.login;

import de.sky.sportnews.R;

import java.util.Arrays;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.welravel.sportnews.feature.login.data.events.LoginErrorEvent;
import com.welravel.sportnews.feature.login.data.events.LoginNetworkErrorEvent;
import com.welravel.sportnews.feature.login.data.events.LoginSuccessEvent;
import com.welravel.sportnews.feature.login.data.usecase.LoginUseCase;
import com.welravel.sportnews.utils.HashUtils;

import app.bus.core.EventBusWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogInPresenterImpl implements LogInPresenter {

    private final LoginUseCase loginUseCase;
    private final JwtLoginSession sessionManager;
    private final LogInView view;
    private final EventBusWrapper eventBus;
    private final SubscriptionManager subscriptionManager;

    public LogInPresenterImpl(LogInView view, EventBusWrapper eventBus, JwtLoginSession sessionManager, LoginUseCase loginUseCase, SubscriptionManager subscriptionManager) {
        this.view = view;
        this.sessionManager = sessionManager;
        this.eventBus = eventBus;
        this.loginUseCase = loginUseCase;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void attach() {
        eventBus.register(this);
    }

    @Override
    public void detach() {
        eventBus.unregister(this);
    }

    @Override
    public void login(String username, String pin) {
        // Returns at once; the outcome comes back later through one of the subscriber methods
        // below.
        loginUseCase.execute(username, pin);
    }

    public void processJwtToken(String accessToken) {
        // JWT.decode only parses the token and throws JWTDecodeException if it is malformed.
        DecodedJWT accessTokenJwt = JWT.decode(accessToken);

        Claim subscriptions = accessTokenJwt.getClaim("packages");
        subscriptionManager.saveSubscriptions(subscriptions.asArray(String.class));
        // Only the SHA-256 hash of the subject claim is kept as the customer id.
        String customerId = HashUtils.sha256(accessTokenJwt.getClaim("sub").asString());

        sessionManager.setCustomerIdHash(customerId);
        String packagesMessage = "Login DE JWTToken packages Received" + Arrays.toString(subscriptions.asArray(String.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDELoginDataReceived(LoginSuccessEvent event) {

        String receivedMessage = "Login DE JWTToken received" + event.getToken();

        String accessToken = event.getToken();
        // The flag and token are set before the claims are processed, and saveState then persists
        // all of it. If decoding throws, the state is not saved and the view is not notified.
        sessionManager.setLoggedIn(true);
        sessionManager.setJwtToken(accessToken);

        processJwtToken(accessToken);
        sessionManager.saveState();
        view.onLoginSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogInProcessError(LoginErrorEvent event) {
        // Example: 423 shows the repeated-failure message; any code not listed, such as 500, falls
        // to the generic message.
        switch (event.getStatusCode()) {
            case 401:
                view.showError(R.string.invalid_login_credentials_error_message);
                break;
            case 423:
                view.showError(R.string.successive_login_failure_error_message);
                break;
            case 429:
                view.showError(R.string.sgsl_rate_limit_error_message);
                break;
            case 502:
                view.showError(R.string.sgsl_unavaliable_error_message);
                break;
            default:
                view.showError(R.string.generic_login_error_message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogInProcessFailed(LoginNetworkErrorEvent event) {
        view.showError(R.string.generic_login_error_message);
    }
}
