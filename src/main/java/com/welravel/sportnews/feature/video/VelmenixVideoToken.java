package com.welravel.sportnews.feature.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Used for parsing and holding information about Velmenix embeded code and the specific video needed
 * for playback.
 */
@SuppressWarnings({ "FieldCanBeLocal", "unused" })
public class VelmenixVideoToken implements Parcelable {

  public static final Creator<VelmenixVideoToken> CREATOR
      = new Creator<VelmenixVideoToken>() {
    @Override public VelmenixVideoToken createFromParcel(Parcel in) {
      return new VelmenixVideoToken(in);
    }

    @Override public VelmenixVideoToken[] newArray(int size) {
      return new VelmenixVideoToken[size];
    }
  };

  /////////////////////////////////////
  //  MEMBER VARIABLES
  /////////////////////////////////////

  private final String rawUrl;
  private boolean malformed;
  private String apiKey;
  private String signature;
  private Long expires;
  private String pCode;
  private String[] embedCodes;
  private boolean contentProtected;
  private boolean adsSupported;
  private String headline;
  private int contentId;
  private String fileReference;
  private String authToken;
  private String shareRef;
  private boolean playable;

  /////////////////////////////////////
  //  CTOR METHODS / DE-CTOR
  /////////////////////////////////////

  /**
   * Creates new instance from a raw URL containing the Velmenix token.
   *
   * @param rawUrl URL containing Velmenix token.
   */
  public VelmenixVideoToken(String rawUrl) {
    // Headline defaults to "" for URL-built tokens, so it is non-null until setHeadline changes
    // it.
    this.rawUrl = rawUrl;
    headline = "";
    parseRawToken();
  }

  /////////////////////////////////////
  //  OVERRIDDEN METHODS
  /////////////////////////////////////

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must match the private Parcel constructor. URL-derived fields are not written;
    // they are re-parsed from rawUrl on read.
    dest.writeString(rawUrl);
    dest.writeString(fileReference);
    dest.writeString(authToken);
    dest.writeString(shareRef);
    dest.writeString(headline);
    // Booleans travel as bytes: 1 for true, 0 for false.
    dest.writeByte((byte) (playable ? 1 : 0));
    dest.writeByte((byte) (contentProtected ? 1 : 0));
    dest.writeByte((byte) (adsSupported ? 1 : 0));
    dest.writeInt(contentId);
  }

  /////////////////////////////////////
  //  PRIVATE METHODS
  /////////////////////////////////////

  /**
   * Parses the raw URL containing Velmenix token.
   */
  private void parseRawToken() {
    // On either early return, the URL-derived fields keep whatever values they already had, null
    // for a fresh token.
    malformed = false;

    URL rawUrl;
    try {
      rawUrl = new URL(this.rawUrl);
    } catch (MalformedURLException e) {
      malformed = true;
      return;
    }

    // Example: path "/p1/e1,e2" splits into ["", "p1", "e1,e2"]. At least two parts are needed to
    // read the last two segments.
    String[] urlParts = rawUrl.getPath().split("/");

    if (urlParts.length < 2) {
      malformed = true;
      return;
    }

    // These run only after the length check, so index length-2 stays in range.
    parseEmbedCodes(rawUrl);
    parsePCode(rawUrl);
    parseQuery(rawUrl);
  }

  /**
   * Parses embedded codes from URL.
   *
   * @param rawUrl URL containing Velmenix token.
   */
  private void parseEmbedCodes(URL rawUrl) {
    String[] urlParts = rawUrl.getPath().split("/");

    String encodedEmbedCodes = urlParts[urlParts.length - 1];

    // Example: "e1,e2" gives ["e1", "e2"]; a segment without commas gives a single code.
    embedCodes = encodedEmbedCodes.split(",");
  }

  /**
   * Parses pCode key from URL.
   *
   * @param rawUrl URL containing Velmenix token.
   */
  private void parsePCode(URL rawUrl) {
    String[] urlParts = rawUrl.getPath().split("/");

    // The pCode is the second-to-last path segment, "p1" in "/p1/e1,e2".
    pCode = urlParts[urlParts.length - 2];
  }

  /**
   * Parses query from URL.
   *
   * @param rawUrl URL containing Velmenix token.
   */
  private void parseQuery(URL rawUrl) {
    Map<String, String> queryParams = parseQueryParams(rawUrl.getQuery());

    apiKey = queryParams.get("api_key");
    signature = queryParams.get("signature");

    String encodedExpires = queryParams.get("expires");
    if (encodedExpires != null) {
      // A non-numeric value throws NumberFormatException. Nothing here catches it, so it escapes
      // the constructor. A missing value leaves expires null.
      expires = Long.parseLong(encodedExpires);
    }
  }

  /**
   * Parses query parameters into a Map.
   *
   * @param query Query parameters.
   * @return Map containing query parameters.
   */
  private Map<String, String> parseQueryParams(String query) {
    Map<String, String> queryParams = new HashMap<>();

    // URL.getQuery returns null when the URL has no query, giving an empty map.
    if (query == null) {
      return queryParams;
    }

    String[] queryParamsParts = query.split("&");

    for (String s : queryParamsParts) {
      // Values are not URL-decoded. "a=b=c" and "a=" both split into something other than two
      // parts and are dropped. A repeated key keeps its last value.
      String[] queryParamParts = s.split("=");

      if (queryParamParts.length != 2) {
        continue;
      }

      queryParams.put(queryParamParts[0], queryParamParts[1]);
    }

    return queryParams;
  }

  /////////////////////////////////////
  //  PUBLIC METHODS
  /////////////////////////////////////

  /**
   * Setter for video sharing URL
   */
  public void setShareRef(String shareRef) {
    this.shareRef = shareRef;
  }

  /**
   * Returns the API key extracted from query.
   *
   * @return The API key extracted from query.
   */
  public String getApiKey() {
    return apiKey;
  }

  /**
   * Returns video authorization token
   *
   * @return video authorization token
   */
  public String getAuthToken() { return authToken; }

  /**
   * Returns Sportnews Content ID
   *
   * @return Sportnews Content ID
   */
  public int getContentId() { return contentId; }

  /**
   * Returns the embed codes extracted from URL.
   *
   * @return The embed codes extracted from URL.
   */
  public String[] getEmbedCodes() {
    return embedCodes;
  }

  /**
   * Returns video headline
   *
   * @return headline of video as String
   */
  public String getHeadline() { return headline; }

  /**
   * Returns the pCode extracted from URL.
   *
   * @return The pCode extracted from URL.
   */
  public String getPCode() {
    return pCode;
  }

  /**
   * Returns video file reference
   *
   * @return video file reference as string
   */
  public String getFileReference() { return fileReference; }

  /**
   * Gets shareRef
   *
   * @return shareRef
   */
  public String getShareRef() {
    return shareRef;
  }

  /**
   * Returns if video's content is protected
   *
   * @return is video's content is protected
   */
  public boolean isContentProtected() { return contentProtected; }

  /**
   * Getter for playable flag
   *
   * @return playable
   */
  public boolean isPlayable() {
    return playable;
  }

  public boolean isAdsSupported() {
    return this.adsSupported;
  }

  /**
   * Sets AUTH token from server
   *
   * @param authToken token fetched from server
   */
  public void setAuthToken(String authToken) { this.authToken = authToken; }

  @Override
  public String toString() {
    return "VelmenixVideoToken{" +
        "rawToken='" + rawUrl + '\'' +
        ", malformed=" + malformed +
        ", apiKey='" + apiKey + '\'' +
        ", signature='" + signature + '\'' +
        ", expires=" + expires +
        ", pCode='" + pCode + '\'' +
        ", embedCodes=" + Arrays.toString(embedCodes) +
        ", contentProtected=" + contentProtected +
        ", supportsAds=" + adsSupported +
        ", headline='" + headline + '\'' +
        ", contentId=" + contentId +
        '}';
  }

  /**
   * Setter for video content unique ID
   *
   * @param id Video content unique ID
   */
  public void setContentId(int id) { this.contentId = id; }

  /**
   * Setter for video content protection status
   *
   * @param contentProtected true if protected, otherwise false
   */
  public void setContentProtected(boolean contentProtected) { this.contentProtected = contentProtected; }

  /**
   * Setter for video headline
   */
  public void setHeadline(String headline) { this.headline = headline; }

  /**
   * Setter for playable flag
   *
   * @param playable is it playable
   */
  public void setPlayable(boolean playable) {
    this.playable = playable;
  }

  /**
   * Setter for video file reference id
   *
   * @param fileReference video file reference id
   */
  public void setFileReference(String fileReference) { this.fileReference = fileReference; }

  public void setAdsSupported(boolean supportsAds) { this.adsSupported = supportsAds; }

  /////////////////////////////////////
  //  SERIALIZATION CODE
  /////////////////////////////////////

  private VelmenixVideoToken(Parcel in) {
    // Reads in the same order writeToParcel writes, then re-derives apiKey, signature, expires,
    // pCode and embedCodes from rawUrl.
    rawUrl = in.readString();
    fileReference = in.readString();
    authToken = in.readString();
    shareRef = in.readString();
    headline = in.readString();
    playable = in.readByte() != 0;
    contentProtected = in.readByte() != 0;
    adsSupported = in.readByte() != 0;
    contentId = in.readInt();
    parseRawToken();
  }
}
