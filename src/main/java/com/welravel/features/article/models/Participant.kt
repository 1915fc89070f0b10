/*
 * Describes a participant linked to an article by id, name, url, type and short name; it is
 * parcelable through @Parcelize and compared by value across all six constructor fields.
 */
package com.welravel.features.article.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * url and shortName have no defaults, so callers must always pass them, even when the value is
 * null.
 */
@Keep @Parcelize class Participant(var id: Int = 0,
                                               var name: String? = null,
                                               val url: String?,
                                               var typeId: Int = 0,
                                               var typeName: String? = null,
                                               val shortName: String?) : Parcelable {

    /**
     * name.hashCode() on a nullable String calls Kotlin's Any?.hashCode(), which returns 0 for
     * null instead of throwing.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + typeId
        result = 31 * result + typeName.hashCode()
        result = 31 * result + shortName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Participant

        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (typeId != other.typeId) return false
        if (typeName != other.typeName) return false
        if (shortName != other.shortName) return false

        return true
    }
}
