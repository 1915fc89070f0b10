/*
 * Parses a manifest from the given stream with an internal parser, then, when a key list was
 * supplied, returns the result of passing that list to the parsed manifest's a method; otherwise
 * it returns the parsed manifest unchanged.
 */
package com.velmenix.android.dash.manifest;

import android.net.Uri;

import com.google.android.exoplayer2.source.dash.l.b;

import g.f.b.b.h1.a0;
import g.f.b.b.l1.g0;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class KeyedManifestParser implements g0.a<b>{
  private final com.google.android.exoplayer2.source.dash.l.c manifestParser;
  /**
   * Stored as given, not copied, so later changes by the caller affect parsing; null means no
   * keys.
   */
  private final ArrayList<a0> representationKeys;

  public KeyedManifestParser(ArrayList<a0> representationKeyPairs) {
    manifestParser = new com.google.android.exoplayer2.source.dash.l.c();
    representationKeys = representationKeyPairs;
  }

  @Override
  public b parse(Uri uri, InputStream inputStream) throws IOException {
    b representationKeyedManifest = null;
    b originalManifest = manifestParser.parse(uri, inputStream);
    // Only null skips the a call; an empty list is still passed through it.
    if (representationKeys != null) {
      representationKeyedManifest = originalManifest.a(representationKeys);
    } else {
      representationKeyedManifest = originalManifest;
    }
    return representationKeyedManifest;
  }
}
