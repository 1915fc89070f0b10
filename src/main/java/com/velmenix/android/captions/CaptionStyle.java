package com.velmenix.android.captions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.accessibility.CaptioningManager;

/**
 * Style configuration settings for displaying captions.
 * On devices running API 21 and above, the CaptionStyleReader
 * is used to extract user accessibility settings.
 */
public class CaptionStyle implements Comparable {

  /**
   * Constructor which attempts to grab the device specific style for the user captions.
   *
   * @param context Used to read the user accessibility style on API 21 and above.
   */
  public CaptionStyle(Context context) {
    // On API 21 and above, all six compared fields come from the user's system caption settings.
    // Below that, fixed defaults give white text on black with no edge.
    if (Build.VERSION.SDK_INT >= 21) {
      CaptionStyleReader.applyUserStyle(this, context);
    } else {
      fontSize = 16;
      typeface = Typeface.DEFAULT;
      foregroundColor = Color.WHITE;
      backgroundColor = Color.BLACK;
      edgeType = CaptioningManager.CaptionStyle.EDGE_TYPE_NONE;
      edgeColor = Color.TRANSPARENT;
    }
  }

  /* Size of the font in scaled pixels (sp) */
  public float fontSize;

  public Typeface typeface;

  /** Text foreground color. */
  public int foregroundColor;

  /** Text background color. */
  public int backgroundColor;

  /**
   * Edge type of the text, e.g. {@link android.view.accessibility.CaptioningManager.CaptionStyle#EDGE_TYPE_NONE} or
   * {@link android.view.accessibility.CaptioningManager.CaptionStyle#EDGE_TYPE_OUTLINE}.*/
  public int edgeType;

  /**
   * Color of the text edge based on the edge type, if any.
   * This value has no meaning for edge types such as
   * {@link android.view.accessibility.CaptioningManager.CaptionStyle#EDGE_TYPE_NONE}*/
  public int edgeColor;

  public int reserved;

  /**
   * Returns 0 when all six style fields match and 1 otherwise, so it is an equality test, not an
   * ordering. Typeface is compared by reference and fontSize by exact float equality. An argument
   * that is not a CaptionStyle throws ClassCastException.
   */
  @Override
  public int compareTo(Object another) {
    if (((CaptionStyle) another).edgeColor == edgeColor &&
            ((CaptionStyle) another).edgeType == edgeType &&
            ((CaptionStyle) another).fontSize == fontSize &&
            ((CaptionStyle) another).typeface == typeface &&
            ((CaptionStyle) another).foregroundColor == foregroundColor &&
            ((CaptionStyle) another).backgroundColor == backgroundColor) {
      return 0;
    } else {
      return 1;
    }
  }
}
