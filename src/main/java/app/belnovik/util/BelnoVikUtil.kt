/*
 * Stateless helpers that format epoch-millisecond timestamps in the default locale and test
 * whether a layout type string matches the single accepted value.
 */
package app.belnovik.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal open class BelnoVikUtil {
    fun formatTimestamp(format: String, timestamp: Long): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(timestamp))
    }

    fun isBelnoVikLayout(layoutType: String): Boolean {
        // The match is exact and case-sensitive.
        return layoutType == "match-selector"
    }
}
