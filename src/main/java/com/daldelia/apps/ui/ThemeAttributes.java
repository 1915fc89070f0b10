/*
 * Resolves a theme attribute of a context into either a color int or a resource id.
 */
package com.daldelia.apps.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

public class ThemeAttributes {

    public static int resolveColor(Context context, int attr) {
        // An attribute that is unset or is not a resource gives id 0. getColor throws
        // NotFoundException for that id, and the catch falls back to white. The finally block
        // recycles the TypedArray on both paths.
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return ContextCompat.getColor(context, a.getResourceId(0, 0));
        } catch (Resources.NotFoundException e) {
            int white = android.R.color.white;

            return ContextCompat.getColor(context, white);
        } finally {
            a.recycle();
        }
    }

    public static int resolveResourceId(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        // Returns 0 when the attribute is not set in the theme.
        int result = a.getResourceId(0, 0);
        a.recycle();

        return result;
    }
}
