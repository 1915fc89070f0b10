package com.velmenix.android.dash.manifest;

import android.net.Uri;

import com.google.android.exoplayer2.source.dash.l.b;
import com.velmenix.android.collection.Logger;
import com.velmenix.android.markers.MediaPayload;

import g.f.b.b.h1.a0;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ManifestLoader {
  private static final String logTag = "h";

  /**
   * Returns the trimmed manifest text of the payload.
   */
  public static String readText(MediaPayload manifestContentOverrideCallbackReturn) {
    // Payloads of type "encoded" are read through getContent().toString(), any other type through
    // getText(); either way surrounding whitespace is dropped.
    return (manifestContentOverrideCallbackReturn.getType().equals("encoded") ?
        manifestContentOverrideCallbackReturn.getContent().toString() :
        manifestContentOverrideCallbackReturn.getText()).trim();
  }

  /**
   * Parse the manifest with representation keys.
   *
   * @param dashManifestFilePath Manifest file
   * @param representationKeys Representation keys
   * @return DashManifest
   */
  public static b parseManifest(String url, File dashManifestFilePath,
      ArrayList<a0> representationKeys) {
    b dashManifest = null;
    FileInputStream file = null;
    try {
      // initialize DASH manifest parser
      KeyedManifestParser parser = new KeyedManifestParser(representationKeys);
      file = new FileInputStream(dashManifestFilePath);
      // The URL is passed as the manifest's URI, while the bytes themselves are read from the
      // local file.
      dashManifest = parser.parse(Uri.parse(url), file);
      file.close();
    } catch (IOException e) {
      Logger.error(logTag, "IOException error" + e.getLocalizedMessage(), e);
    } finally {
      try {
        if (file != null) {
          file.close();
        }
      } catch (IOException e2) {
        Logger.error(logTag, "IOException error" + e2.getLocalizedMessage(), e2);
      }
    }
    // Null when opening or parsing the file throws IOException; the error is logged, not rethrown.
    return dashManifest;
  }

  /**
   * Read all the representation keys from CSV file
   *
   * @param filePath Path of CSV file
   * @return representation keys
   */
  public static ArrayList<a0> readRepresentationKeys(String filePath) {
    ArrayList<a0> representationKeys = new ArrayList<a0>();
    InputStream is = null;
    try {
      is = new FileInputStream(filePath);
      BufferedReader reader = new BufferedReader(new InputStreamReader(is));
      String line;
      while ((line = reader.readLine()) != null) {
        // Each line needs at least three comma-separated integers, and extra fields are ignored.
        // For example, "1,0,3" yields a0(1, 0, 3).
        String[] RowData = line.split(",");
        representationKeys.add(new a0(Integer.parseInt(RowData[0]),
            Integer.parseInt(RowData[1]), Integer.parseInt(RowData[2])));
      }
      is.close();
    } catch (IOException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
      Logger.error(logTag,
          "Error in reading representation key from CSV file: " + e.getLocalizedMessage(), e);
    } finally {
      try {
        if (is != null) {
          is.close();
        }
      } catch (IOException e2) {
        Logger.error(logTag, "IOException error" + e2.getLocalizedMessage(), e2);
      }
    }
    // After an IOException or a malformed line this holds the keys read before it, possibly none.
    return representationKeys;
  }
}
