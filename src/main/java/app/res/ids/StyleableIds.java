/*
 * Gathers int[] attribute sets and int constants. The last group takes entries from the app's
 * R.styleable: each array lists attribute ids, and each index constant points into its array, as
 * read from a TypedArray returned by obtainStyledAttributes.
 */
package app.res.ids;

import de.sky.sportnews.R;

public final class StyleableIds {
  public static final int[] attrPair = {2130968928, 2130968963};

  public static final int flagE = 1;

  public static final int flagH = 1;

  public static final int flagB = 0;

  public static final int flagD = 0;

  public static final int flagG = 0;

  public static final int[] attrTriple = {2130969135, 2130969138};

  public static final int[] attrList = {2130968781};

  /**
   * These arrays are the same objects as in R, not copies, because only the reference is assigned.
   */
  public static final int[] playPauseButtonAttrs = R.styleable.PlayPauseButton;

  public static final int playPauseButtonPlayIcon = R.styleable.PlayPauseButton_velmenixPlayIcon;

  public static final int playPauseButtonPauseIcon = R.styleable.PlayPauseButton_velmenixPauseIcon;

  public static final int[] fullscreenButtonAttrs = R.styleable.FullscreenButton;

  public static final int fullscreenButtonNormalIcon = R.styleable.FullscreenButton_velmenixNormalIcon;

  public static final int fullscreenButtonFullscreenIcon = R.styleable.FullscreenButton_velmenixFullscreenIcon;

  public static final int[] closedCaptionsButtonAttrs = R.styleable.ClosedCaptionsButton;

  public static final int closedCaptionsButtonIcon = R.styleable.ClosedCaptionsButton_velmenixCaptionsIcon;
}
