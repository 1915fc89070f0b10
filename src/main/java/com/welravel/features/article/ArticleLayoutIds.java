/*
 * Holds a layout resource id as a fixed int literal.
 */
package com.welravel.features.article;

public final class ArticleLayoutIds {

    public static final int articleLayoutId = 2131296266;

}
