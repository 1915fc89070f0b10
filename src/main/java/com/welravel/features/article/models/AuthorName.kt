/*
 * An author's forename, surname and nickname as a Parcelable value, with Parcel code generated
 * from the constructor by @Parcelize and equality and hashing taken over all three nullable
 * fields.
 */
package com.welravel.features.article.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthorName(val forename: String?, val surname: String?, val nickname: String?) : Parcelable {

    /**
     * Null fields count as 0, so AuthorName(null, null, null) hashes to 0 and equals any other
     * all-null AuthorName.
     */
    override fun hashCode(): Int {
        var result = forename?.hashCode() ?: 0
        result = 31 * result + (surname?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuthorName

        if (forename != other.forename) return false
        if (surname != other.surname) return false
        if (nickname != other.nickname) return false

        return true
    }
}
