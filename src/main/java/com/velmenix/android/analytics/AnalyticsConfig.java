/*
 * Holds the values an analytics component reads: player id, script and event endpoint URLs,
 * domain, player settings and a Wi-Fi-only flag. All fields are set at construction. Only the two
 * URLs can change afterward, when normalizeUrls rewrites them in place through UrlUtils. Call
 * normalizeUrls before getBackendEndpointUrl if the normalized form is needed. createDefault goes
 * through the Builder, so it yields the Builder's default values. logConfig writes every field as
 * one log message.
 */
package com.velmenix.android.analytics;

import com.velmenix.android.PlayerSettings;
import com.velmenix.android.UrlUtils;
import com.velmenix.android.collection.Logger;

/**
 * This class holds the properties used to configure analytics
 */
public class AnalyticsConfig {
  private static final String TAG = "d";

  private final String playerId;
  /**
   * Not final because normalizeUrls replaces it; backendEndpointUrl is non-final for the same
   * reason.
   */
  private String analyticsJsUrl;
  private final String domain;
  private String backendEndpointUrl;
  private final PlayerSettings settings;
  private final boolean useWifiOnly;

  /**
   * Builder for AnalyticsConfig
   */
  public static class Builder {
    private String playerId;
    private String analyticsJsUrl;
    private String domain;
    private String backendEndpointUrl;
    private PlayerSettings settings;
    private boolean useWifiOnly;

    /**
     * Creates a new Builder for AnalyticsConfig
     */
    public Builder() {
      // Every new Builder starts from these values: domain is null and settings is a fresh
      // PlayerSettings.
      this.playerId = "player_android";
      this.analyticsJsUrl = "http://analytics.example/static/v3/analytics.js";
      this.domain = null;
      this.backendEndpointUrl = "http://l.example/v3/analytics/events";
      this.settings = new PlayerSettings();
      this.useWifiOnly = false;
    }

    /**
     * Builds the AnalyticsConfig
     *
     * @return The new AnalyticsConfig object
     */
    public AnalyticsConfig build() {
      // Hands the builder's current values straight to the constructor without any checks.
      return new AnalyticsConfig(this.playerId, this.analyticsJsUrl, this.domain, this.backendEndpointUrl,
                                 this.settings, this.useWifiOnly);
    }
  }

  /**
   * Stores each argument as given; nulls are accepted here, and logConfig copes with a null
   * settings.
   */
  public AnalyticsConfig(String playerId,
                         String analyticsJsUrl,
                         String domain,
                         String backendEndpointUrl,
                         PlayerSettings settings,
                         boolean useWifiOnly) {
    this.playerId = playerId;
    this.analyticsJsUrl = analyticsJsUrl;
    this.domain = domain;
    this.backendEndpointUrl = backendEndpointUrl;
    this.settings = settings;
    this.useWifiOnly = useWifiOnly;
  }

  public static AnalyticsConfig createDefault() {
    return new Builder().build();
  }

  /**
   * Normalizes the analytics script URL and the backend endpoint URL.
   */
  public void normalizeUrls() {
    // Both URL fields are overwritten with the result of UrlUtils.normalizeUrl, so the earlier
    // strings are no longer kept.
    analyticsJsUrl = UrlUtils.normalizeUrl(analyticsJsUrl);
    backendEndpointUrl = UrlUtils.normalizeUrl(backendEndpointUrl);
  }

  public String getBackendEndpointUrl() {
    return backendEndpointUrl;
  }

  public PlayerSettings getSettings() {
    return settings;
  }

  public String getPlayerId() {
    return playerId;
  }

  public boolean isUseWifiOnly() {
    return useWifiOnly;
  }

  public void logConfig() {
    // Without this check, settings.toString() would throw on a null settings; instead the settings
    // line is omitted. A null domain still prints as "null" through string concatenation.
    if (settings != null) {
      Logger.e(TAG, "this.playerID = " + this.playerId
          + "\nthis.analyticsJSURL = " + this.analyticsJsUrl
          + "\nthis.domain = " + this.domain
          + "\nthis.backendEndpointURL = " + this.backendEndpointUrl
          + "\n" + this.settings.toString()
          + "\nthis.useWifiOnly = " + this.useWifiOnly);
    } else {
      Logger.e(TAG, "this.playerID = " + this.playerId
          + "\nthis.analyticsJSURL = " + this.analyticsJsUrl
          + "\nthis.domain = " + this.domain
          + "\nthis.backendEndpointURL = " + this.backendEndpointUrl
          + "\nthis.useWifiOnly = " + this.useWifiOnly);
    }
  }
}
