/*
 * Holds drawable resource ids as fixed int literals.
 */
package com.welravel.features.article;

public final class ArticleDrawableIds {

    public static final int articleIconDrawable = 2131230819;
    public static final int articleShareIcon = 2131230821;

}
