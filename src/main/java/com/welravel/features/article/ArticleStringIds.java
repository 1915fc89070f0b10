/*
 * Holds string resource ids as fixed int literals.
 */
package com.welravel.features.article;

public final class ArticleStringIds {

    public static final int articleStringId = 2131623998;
    public static final int articleStringIdAlt = 2131623999;

}
