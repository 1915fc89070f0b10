/*
 * Fills four fields of an AboutMenuFragment from providers given to the constructor. injectMembers
 * takes values in this order: config, opt-in flow, event manager, consent manager. It hands each
 * value to a static setter that writes one field. The setter and parameter names do not match the
 * fields: injectTracker stores an OptInFlow in featureManager, injectSession stores an
 * EventManager in manager, and injectSettings stores a ConsentManager in consentManager.
 */
package com.welravel.sportnews.feature.about_menu;

import com.daldelia.apps.network.config.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.sport.video.consent.events.EventManager;
import app.lifecycle.OptInFlow;
import app.sport.video.consent.ConsentManager;

public final class AboutMenuMembersInjector implements MembersInjector<AboutMenuFragment> {
    @Override
    public void injectMembers(AboutMenuFragment instance) {
        // Each call pulls values from the providers again, so whether the fragment shares
        // instances with others depends on how each provider is scoped. Provider results are not
        // null-checked.
        injectConfig(instance, (Config) injectedConfigProject0.get());
        injectTracker(instance, (OptInFlow) injectedOptInFlowProject1.get());
        injectSession(instance, (EventManager) injectedEventManagerProject2.get());
        injectSettings(instance, (ConsentManager) injectedConsentManagerProject3.get());
    }

    public static void injectConfig(AboutMenuFragment instance, Config config) {
        instance.config = config;
    }

    public static void injectTracker(AboutMenuFragment instance, OptInFlow tracker) {
        instance.featureManager = tracker;
    }

    public static void injectSession(AboutMenuFragment instance, EventManager session) {
        instance.manager = session;
    }

    public static void injectSettings(AboutMenuFragment instance, ConsentManager settings) {
        instance.consentManager = settings;
    }

    private final Provider<Config> injectedConfigProject0;

    private final Provider<OptInFlow> injectedOptInFlowProject1;

    private final Provider<EventManager> injectedEventManagerProject2;

    private final Provider<ConsentManager> injectedConsentManagerProject3;

    public AboutMenuMembersInjector(Provider<Config> injectedConfigProject0, Provider<OptInFlow> injectedOptInFlowProject1, Provider<EventManager> injectedEventManagerProject2, Provider<ConsentManager> injectedConsentManagerProject3) {
        this.injectedConfigProject0 = injectedConfigProject0;
        this.injectedOptInFlowProject1 = injectedOptInFlowProject1;
        this.injectedEventManagerProject2 = injectedEventManagerProject2;
        this.injectedConsentManagerProject3 = injectedConsentManagerProject3;
    }
}
