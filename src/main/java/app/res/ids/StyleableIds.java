package app.res.ids;

/**
 * Int constants are inlined into callers at compile time; the arrays are shared objects, not
 * copies.
 */
public final class StyleableIds {
  public static final int[] attrPair = {2130968928, 2130968963};

  public static final int flagE = 1;

  public static final int flagH = 1;

  public static final int flagB = 0;

  public static final int flagD = 0;

  public static final int flagG = 0;

  public static final int[] attrTriple = {2130969135, 2130969138};

  public static final int[] attrList = {2130968781};
}
