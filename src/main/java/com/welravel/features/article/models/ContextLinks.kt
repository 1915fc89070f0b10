/*
 * Wraps an optional share link as a parcelable value that equals another ContextLinks exactly when
 * the share strings match, with a null share hashing to 0.
 */
package com.welravel.features.article.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class ContextLinks(var share: String? = null) : Parcelable {

    override fun hashCode(): Int {
        return share?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContextLinks

        if (share != other.share) return false

        return true
    }
}
