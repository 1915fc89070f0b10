/*
 * Immutable set of ad-playback flags, built only through the nested Builder, which starts every
 * flag false and passes them to the private constructor. hasAdBreak reports whether any of
 * preroll, midroll or postroll is allowed, regardless of the separate enabled flag that isEnabled
 * returns.
 */
package com.velmenix.android.playback;

public class AdPlaybackConfig {

  public boolean hasAdBreak() {
    // True if at least one ad position is allowed, even when enabled is false.
    return allowPreroll || allowMidroll || allowPostroll;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public static class Builder {
    private boolean preroll = false;
    private boolean midroll = false;
    private boolean postroll = false;
    private boolean enabled = false;

    public Builder setPreroll(boolean allow) {
      this.preroll = allow;
      return this;
    }

    public Builder setMidroll(boolean allow) {
      this.midroll = allow;
      return this;
    }

    public Builder setPostroll(boolean allow) {
      this.postroll = allow;
      return this;
    }

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public AdPlaybackConfig build() {
      return new AdPlaybackConfig(preroll, midroll, postroll, enabled);
    }
  }

  private final boolean allowPreroll;
  private final boolean allowMidroll;
  private final boolean allowPostroll;
  private final boolean enabled;

  private AdPlaybackConfig(boolean allowPreroll, boolean allowMidroll, boolean allowPostroll,
      boolean enabled) {
    this.allowPreroll = allowPreroll;
    this.allowMidroll = allowMidroll;
    this.allowPostroll = allowPostroll;
    this.enabled = enabled;
  }
}
