/*
 * Identifies a sport by its integer id alone: equality requires the same runtime class and id, and
 * the hash is the id.
 */
package com.welravel.features.belnovik.model.event

open class Sport(
        var id: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Sport

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }
}
