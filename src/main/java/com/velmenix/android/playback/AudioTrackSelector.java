/*
 * Chooses an audio selection from the track list of a TrackListSource. buildSelection tries, in
 * order, the preferred track matched by name, then that track's language, then the preferred,
 * default and fallback languages, and stops at the first that works. The first path sets a track
 * on the label; the others set a language label. Each failed check logs an error, so one build can
 * log several times. Only fallbackLanguage has a setter here; the other preferences are read as
 * they stand.
 */
package com.velmenix.android.playback;

import android.text.TextUtils;

import com.velmenix.android.collection.Logger;
import com.velmenix.android.h2.track.Languages;
import com.velmenix.android.h2.track.TrackInfo;
import com.velmenix.android.h2.track.TrackLabel;
import com.velmenix.android.h2.track.TrackListSource;

import java.util.List;

/**
 * Class that encapsulates the selection rule of the audio tracks.
 */
public class AudioTrackSelector {
  private static final String TAG = AudioTrackSelector.class.getCanonicalName();
  private String defaultLanguage;
  private String preferredLanguage;
  private String fallbackLanguage;
  private TrackInfo preferredTrack;

  /**
   * Returns the first track with an equal name, or null; TextUtils.equals also treats two null
   * names as equal.
   */
  private TrackInfo findTrackByName(List<TrackInfo> tracks, String name) {
    for (TrackInfo it : tracks) {
      if (TextUtils.equals(it.getName(), name))
        return it;
    }
    return null;
  }

  private boolean hasLanguage(List<TrackInfo> audioTracks, String language) {
    for (TrackInfo it : audioTracks) {
      if (TextUtils.equals(it.getLanguage(), language)) {
        return true;
      }
    }
    Logger.error(TAG, "There is no such a language in the list of available tracks");
    return false;
  }

  /**
   * contains depends on TrackInfo's equals; when it fails, applyPreferredTrack falls back to
   * matching by name.
   */
  private boolean containsTrack(List<TrackInfo> tracks, TrackInfo track) {
    if (tracks.contains(track))
      return true;
    else {
      Logger.error(
          TAG,
          "Audio track is not exist: there is no such a track in the list of available tracks"
      );

      return false;
    }
  }

  private boolean hasTrackNamed(List<TrackInfo> audioTracks, String name) {
    for (TrackInfo it : audioTracks) {
      if (TextUtils.equals(it.getName(), name))
        return true;
    }
    Logger.error(
        TAG,
        "Audio track does not exist: there is no such track in the list of available tracks"
    );
    return false;
  }

  /**
   * A null or empty language is rejected before resolution; otherwise the language from
   * Languages.resolveLanguageMatch must still appear on some track.
   */
  private boolean canSelectLanguage(List<TrackInfo> audioTracks, String preferredLanguage) {
    if (TextUtils.isEmpty(preferredLanguage)) {
      return false;
    }
    String language = Languages.resolveLanguageMatch(audioTracks, preferredLanguage);
    return hasLanguage(audioTracks, language);
  }

  /**
   * Resolves again, as canSelectLanguage did, so the label gets what resolveLanguageMatch returns
   * rather than the raw preference.
   */
  private void selectLanguage(List<TrackInfo> audioTracks, TrackLabel trackLabel,
      String preferredLanguage) {
    //language is present
    preferredLanguage = Languages.resolveLanguageMatch(audioTracks, preferredLanguage);
    trackLabel.setLabel(preferredLanguage);
  }

  /**
   * Prefers the list's own equal instance, then the first track with the same name; buildSelection
   * calls this only after hasTrackNamed found that name.
   */
  private void applyPreferredTrack(List<TrackInfo> audioTracks, TrackLabel label,
      TrackInfo defaultTrackParam) {
    if (containsTrack(audioTracks, defaultTrackParam))
      label.setTrack(defaultTrackParam);
    else {
      TrackInfo matchedTrack = findTrackByName(audioTracks, defaultTrackParam.getName());
      if (matchedTrack != null)
        label.setTrack(matchedTrack);
      else {
        Logger.error(TAG,
            "Try to setDefaultAudioTrackParam. There is no such an audio track in the list of available tracks");
      }
    }
  }

  /**
   * A null source gives null, which buildSelection treats as no tracks.
   */
  public List<TrackInfo> getTracks(TrackListSource trackListSource) {
    return trackListSource != null ? trackListSource.getTracks() : null;
  }

  public TrackLabel buildSelection(TrackListSource trackListSource) {
    TrackLabel label = new TrackLabel();

    List<TrackInfo> tracks = getTracks(trackListSource);
    if (tracks != null) {
      // Example: if the preferred track's name is missing but its language is present, this test
      // logs an error and the next branch selects by language.
      if (preferredTrack != null && hasTrackNamed(tracks, preferredTrack.getName())) {
        applyPreferredTrack(tracks, label, preferredTrack);
      } else if ((preferredTrack != null)
          && canSelectLanguage(tracks, preferredTrack.getLanguage())) {
        selectLanguage(tracks, label, preferredTrack.getLanguage());
      } else if (canSelectLanguage(tracks, preferredLanguage)) {
        selectLanguage(tracks, label, preferredLanguage);
      } else if (canSelectLanguage(tracks, defaultLanguage)) {
        selectLanguage(tracks, label, defaultLanguage);
      } else if (canSelectLanguage(tracks, fallbackLanguage)) {
        selectLanguage(tracks, label, fallbackLanguage);
      }
    }
    // If no branch matched or there were no tracks, the label comes back as newly constructed.
    return label;
  }

  public void setFallbackLanguage(String lang) {
    this.fallbackLanguage = lang;
  }
}
