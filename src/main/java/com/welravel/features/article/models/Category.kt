/*
 * An article category of id, name and sport, made parcelable by @Parcelize and kept by @Keep, and
 * compared by value over all three fields.
 */
package com.welravel.features.article.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
class Category(var id: Int? = null, var name: String? = null, val sport: SportType? = null) : Parcelable {

    /**
     * id and name are var, so changing them after the object is put in a hash set or used as a map
     * key changes this hash.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sport?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Category

        if (id != other.id) return false
        if (name != other.name) return false
        if (sport != other.sport) return false

        return true
    }
}
