/*
 * Returns the first argument unless null, otherwise the second, possibly null.
 */
package com.welravel.sportnews.utils;

public class ObjectUtils {

    public static <T> T firstNonNull(T first, T second) {
        return first != null ? first : second;
    }
}
