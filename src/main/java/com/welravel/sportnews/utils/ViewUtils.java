/*
 * Helpers for screen density, theme attributes, margins, tinting and id lists. Density-based
 * methods map the display density to size strings or widths in fixed steps. resolveThemeAttribute
 * finds an attribute id by name through reflection over the public fields of SportUtils, using
 * findAttrIdByName, and then resolves it against the context theme.
 */
package com.welravel.sportnews.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.sport.SportUtils;

import java.lang.reflect.Field;
import java.util.List;

@Deprecated
public class ViewUtils {
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by logical density: density 2 turns 10 dp into 20 px.
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Densities of 2 or more get "768x432", and everything lower, or a null context, gets
     * "384x216".
     */
    public static String getImageSize(Context context) {
        if (context != null) {
            float density
                    = context.getResources().getDisplayMetrics().density;
            if (density >= 4.0f) {
                return "768x432";
            }
            if (density >= 3.0f) {
                return "768x432";
            }
            if (density >= 2.0f) {
                return "768x432";
            }
            if (density >= 1.5f) {
                return "384x216";
            }
        }
        return "384x216";
    }

    /**
     * If no field matches the name, the attribute id is 0. The returned resourceId is 0 when the
     * attribute does not resolve to a resource reference.
     */
    public static int resolveThemeAttribute(Context context, String attributeName) {
        TypedValue typedValue = new TypedValue();
        Integer foundAttributeName = findAttrIdByName(attributeName);
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(foundAttributeName, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Each density step scales the base "82x12" size: density 2.75 falls in the 2.0 step and
     * returns "164x24", and a null context gets the smallest size.
     */
    public static String getLogoSize(Context context) {
        if (context != null) {
            float density
                    = context.getResources().getDisplayMetrics().density;
            if (density >= 4.0f) {
                return "328x48";
            }
            if (density >= 3.0f) {
                return "246x36";
            }
            if (density >= 2.0f) {
                return "164x24";
            }
            if (density >= 1.5f) {
                return "123x18";
            }
        }
        return "82x12";
    }

    /**
     * Each width is 158 times the bucket density (3, 2, 1.5, 1), so density 2.0 gives 316;
     * densities below 1 return 0.
     */
    public static int getDensityBucketWidth(Context context) {
        float density
                = context.getResources().getDisplayMetrics().density;
        if (density >= 3.0f) {
            return 474;
        }
        if (density >= 2.0f) {
            return 316;
        }
        if (density >= 1.5f) {
            return 237;
        }
        if (density >= 1.0f) {
            return 158;
        }
        return 0;
    }

    public static Integer findAttrIdByName(String name) {
        final Field[] fields = SportUtils.class.getFields();
        for (Field f : fields) {
            if (name.equals(f.getName())) {
                try {
                    // The argument is ignored for static fields. The cast requires the matching
                    // field to hold an int.
                    return (Integer) f.get(SportUtils.class);
                } catch (IllegalAccessException e) {
                    e.getMessage();
                }
            }
        }
        // Also reached when the matching field cannot be read, since that exception is swallowed.
        return 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static void setMargins2(View v, int l, int t, int r, int b) {
        // Views whose layout params carry no margins are left unchanged.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            // Requests a new layout so the changed margins take effect.
            v.requestLayout();
        }
    }

    public static void tintImage(ImageView imageView, int colorResource) {
        if (imageView != null) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(imageView.getContext(), colorResource);
            // Wraps the drawable so compat tinting works across API levels; the wrapped drawable
            // must be set back on the view for the tint to show.
            Drawable drawable = DrawableCompat.wrap(imageView.getDrawable());
            DrawableCompat.setTintList(drawable, colorStateList);
            imageView.setImageDrawable(drawable);
        }
    }


    /**
     * Puts the delimiter only between items, so [3, 7, 9] with "," gives "3,7,9" and an empty list
     * gives "".
     */
    public static String joinIds(List<Integer> favoriteIdNames, String delimiter) {
        StringBuilder sb = new StringBuilder();
        int size = favoriteIdNames.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) sb.append(delimiter);
            sb.append(favoriteIdNames.get(i)); // Append the Id.
        }
        return sb.toString();
    }

}
