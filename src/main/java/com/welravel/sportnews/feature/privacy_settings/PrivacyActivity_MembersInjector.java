/*
 * Fills the injected fields of PrivacyActivity from four providers. injectMembers asks each
 * provider for one value per call, in a fixed order, and hands it to a static setter that writes
 * the activity's package-private field. The static setters can also be called on their own to set
 * a single field.
 */
package com.welravel.sportnews.feature.privacy_settings;

import com.welravel.sportnews.navigation.NavigationViews;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.analytics.events.LifecycleEventHandler;
import app.analytics.privacy.AnalyticsEventHandler;
import app.settings.crashreporting.CrashReportingSettings;

public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {
  /**
   * There is one provider per injected field; they are held here and not queried until
   * injectMembers runs.
   */
  private final Provider<NavigationViews> navigatorProvider;

  private final Provider<LifecycleEventHandler> privacyManagerProvider;

  private final Provider<AnalyticsEventHandler> analyticsManagerProvider;

  private final Provider<CrashReportingSettings> crashReporterProvider;

  public PrivacyActivity_MembersInjector(Provider<NavigationViews> navigatorProvider,
      Provider<LifecycleEventHandler> privacyManagerProvider,
      Provider<AnalyticsEventHandler> analyticsManagerProvider,
      Provider<CrashReportingSettings> crashReporterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.privacyManagerProvider = privacyManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static void injectNavigator(PrivacyActivity instance, NavigationViews navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes the privacyManager field; the setter's name differs from the field's name, so search by
   * field when tracing where it is set.
   */
  public static void injectConsentManager(PrivacyActivity instance, LifecycleEventHandler privacyManager) {
    instance.privacyManager = privacyManager;
  }

  public static void injectAnalyticsManager(PrivacyActivity instance, AnalyticsEventHandler analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCrashReportingManager(PrivacyActivity instance, CrashReportingSettings crashReporter) {
    instance.crashReporter = crashReporter;
  }

  /**
   * Each get() is called here, not in the constructor, so the values reflect the providers' state
   * at injection time, which for the activity is during onCreate.
   */
  @Override
  public void injectMembers(PrivacyActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectConsentManager(instance, privacyManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCrashReportingManager(instance, crashReporterProvider.get());
  }
}
