/*
 * Allow-list over numeric article type ids: true for 1, 2, 5, 6, 8, 11–14, 18, 20, 37, 40, 41, 43
 * and 46–48 (ranges inclusive), false for anything else, including 0 and negatives.
 */
package com.welravel.features.article

class ArticleTypeFilter {
    fun isSupportedType(articleType: Int): Boolean {
        return articleType == 1
            || articleType == 2
            || articleType == 5
            || articleType == 6
            || articleType == 8
            || articleType == 18
            || articleType == 20
            || articleType == 37
            || articleType == 43
            || articleType == 40
            || articleType == 41
            || articleType in 11..14
            || articleType in 46..48
    }
}
