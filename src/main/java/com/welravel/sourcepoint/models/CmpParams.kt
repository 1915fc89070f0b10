/*
 * Immutable identifiers for the site, account, property and privacy manager.
 */
package com.welravel.sourcepoint.models

import androidx.annotation.Keep

@Keep
data class CmpParams(
    val siteName: String,
    val accountId: Int,
    val propertyId: Int,
    val privacyManagerId: String
)
