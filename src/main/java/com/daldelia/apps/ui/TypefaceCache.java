/*
 * Loads font files from the app assets and keeps each loaded Typeface in a map keyed by asset
 * path, so each path is read once per cache instance. getStyledTypeface turns a numeric style into
 * one of those paths and loads it through the same map.
 */
package com.daldelia.apps.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TypefaceCache {

    /**
     * Gains one entry for each distinct path that loads, and entries are never removed.
     */
    private final Map<String, Typeface> typefaceMap = new HashMap<>();

    public Typeface loadTypeface(String path, Context context) {
        Typeface typeface = typefaceMap.get(path);

        if (typeface == null) {
            // A failed load returns null and is not stored, so the next call with the same path
            // tries the asset again.
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception e) {
                return null;
            }

            typefaceMap.put(path, typeface);
        }

        return typeface;
    }

    // Maps the typeface style value of a view to its font asset
    public Typeface getStyledTypeface(Context context, int type) {
        // Example: type 0, or any number not listed, falls to the regular font. Types 14 and 18
        // through 28 all share the SSportsD medium font.
        switch (type) {
            case 1:
                return loadTypeface("fonts/sky_text_bold.ttf", context);
            case 2:
                return loadTypeface("fonts/sky_text_italic.ttf", context);
            case 10:
                return loadTypeface("fonts/sky_text_light.ttf", context);
            case 11:
                return loadTypeface("fonts/sky_text_med.ttf", context);
            case 12:
                return loadTypeface("fonts/SSportsPL-Medium.ttf", context);
            case 13:
                return loadTypeface("fonts/SSportsF-Medium.ttf", context);
            case 14:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return loadTypeface("fonts/SSportsD-Medium.ttf", context);
            case 15:
                return loadTypeface("fonts/SSportsC-Regular.ttf", context);
            case 16:
                return loadTypeface("fonts/SSportsFO-MediumItalic.ttf", context);
            case 17:
                return loadTypeface("fonts/SSportsG-Medium.ttf", context);
            default:
                return loadTypeface("fonts/sky_text_reg.ttf", context);
        }
    }
}
