/*
 * Holds a short name that Gson reads from the JSON key "short" into shortName; it is parcelable
 * through @Parcelize, and equality and hash depend only on that one nullable string.
 */
package com.welravel.features.article.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Name(@SerializedName("short") var shortName: String? = null) : Parcelable {

    override fun hashCode(): Int {
        return shortName?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Name

        if (shortName != other.shortName) return false

        return true
    }
}
