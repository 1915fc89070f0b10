// Stand-in for Urban Airship's UAStringUtil (the Airship SDK is not served): join only.
package com.urbanairship.util;

import java.util.Collection;

public abstract class UAStringUtil {

    /**
     * The strings in iteration order with the delimiter between them; none gives "".
     */
    public static String join(Collection<String> strings, String delimiter) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String string : strings) {
            if (!first) {
                builder.append(delimiter);
            }
            builder.append(string);
            first = false;
        }
        return builder.toString();
    }
}
