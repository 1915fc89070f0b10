/*
 * Each state pairs a state string with a message resource id, 0 for none; both restricted entries
 * share "restricted", and messageString is mutable and shared process-wide.
 */
package com.welravel.sportnews.feature.java_script

import de.sky.sportnews.R

enum class State constructor(
        val state: String,
        val message: Int,
        var messageString: String
) {
    FAILED("failed", R.string.brightcove_default_error, ""),
    RESTRICTED_NOT_LOGGED_IN("restricted", R.string.subscription_required, ""),
    RESTRICTED_LOGGED_IN("restricted", 0, ""),
    LOADING("loading", 0, ""),
    READY("ready", 0, "");

}
