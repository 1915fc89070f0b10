package com.velmenix.android.captions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.accessibility.CaptioningManager;

/**
 * This class is used to retrieve user style for displayed captions.
 * It is only used on devices running API 21 and above.
 */
class CaptionStyleReader {
  /**
   * Retrieves the user accessibility style for captions.
   *
   * @param style Style to be populated
   * @param context Used to access the system service that retrieves the accessibility style
   */
  @SuppressLint("NewApi")
  public static void applyUserStyle(CaptionStyle style, Context context) {
    // Callers check SDK_INT >= 21 before calling this; the NewApi suppression relies on that
    // check.
    CaptioningManager captioningManager =
        (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
    // The font scale multiplies the same 16sp default used on older devices, so a scale of 1.5
    // gives 24sp.
    CaptioningManager.CaptionStyle systemStyle = captioningManager.getUserStyle();

    // Scaled from default font size (16sp)
    style.fontSize = captioningManager.getFontScale() * 16;
    style.typeface = systemStyle.getTypeface();
    style.foregroundColor = systemStyle.foregroundColor;
    style.backgroundColor = systemStyle.backgroundColor;
    style.edgeType = systemStyle.edgeType;
    style.edgeColor = systemStyle.edgeColor;
  }
}
