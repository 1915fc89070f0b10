/*
 * Identifies a sport by its integer id, and the id alone serves as the hash code.
 */
package com.welravel.features.live_event_tile.model.event

open class Sport(var id: Int = 0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain Sport with the
        // same id.
        if (javaClass != other?.javaClass) return false

        other as Sport

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }
}
