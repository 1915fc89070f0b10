/*
 * Holds styleable attribute resource ids as fixed int literals for lookups.
 */
package com.welravel.features.article;

public final class ArticleStyleables {

    public static final int articleIconAttr = 2130968582;
    public static final int articleFooterAttr = 2130968652;
    public static final int articleStyleAttrs = 2130968577;
    public static final int articleStyleAttrsAlt = 2130968583;

}
