package com.welravel.sportnews.feature.login.data.usecase;

import com.welravel.sportnews.feature.login.data.api.LoginRepository;

/**
 * Starts a login through the repository. The outcome is posted on the event bus by the
 * repository's callback: LoginSuccessEvent, LoginErrorEvent or LoginNetworkErrorEvent.
 */
public class LoginUseCase {
    private final LoginRepository repository;

    public LoginUseCase(LoginRepository repository) {
        this.repository = repository;
    }

    public void execute(String username, String pin) {
        repository.login(username, pin);
    }
}
