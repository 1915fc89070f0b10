/*
 * Describes one caption track taken from a d0 source with a channel and a track index. Builder
 * collects the three values, and build creates a Caption only when all of them are set. The
 * private constructor then derives the language code and display name from source.A, falling back
 * to an Unknown CC label.
 */
package com.velmenix.android.captions;

import android.text.TextUtils;

import g.f.b.b.d0;

import java.util.Locale;

/*
 * Describes a caption track
 */
public class Caption {

  public int getChannel() {
    return channel;
  }

  private int channel;

  public String getLanguageCode() {
    return languageCode;
  }

  private String languageCode;

  public int getTrack() {
    return track;
  }

  private int track;

  public String getLanguageName() {
    return languageName;
  }

  public void setLanguageName(String name) {
    languageName = name;
  }

  private String languageName;

  private d0 source;

  private Caption(Builder builder) {
    source = builder.source;
    channel = builder.channel;
    track = builder.track;

    // When source.A is null or empty, the code is "Unknown CC: " plus source.a, or just "Unknown
    // CC" if source.a is null. Otherwise the name is the language written in that same language,
    // so "fr" gives "français".
    if (TextUtils.isEmpty(source.A)) {
      languageCode = source.a != null ? "Unknown CC: " + source.a : "Unknown CC";
      languageName = languageCode;
    } else {
      languageCode = source.A;
      Locale loc = new Locale(languageCode);
      languageName = loc.getDisplayLanguage(loc);
    }
  }

  public static class Builder {
    private d0 source;
    /**
     * The value -1 marks an index that has not been set, which build rejects.
     */
    private int channel = -1, track = -1;
    public Builder setSource(d0 source) {
      this.source = source;
      return this;
    }

    public Builder setChannel(int channel) {
      this.channel =  channel;
      return this;
    }

    public Builder setTrack(int track) {
      this.track =  track;
      return this;
    }
    // Returns a new caption, or null if the source, track or channel is missing
    public Caption build() {
      if (source == null) {
        return null;
      }

      if (track < 0) {
        return null;
      }

      if (channel < 0) {
        return null;
      }

      return new Caption(this);
    }
  }
}
