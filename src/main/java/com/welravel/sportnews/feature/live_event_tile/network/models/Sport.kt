/*
 * Identifies a sport by numeric id; equality requires the exact Sport class, and the hash is the
 * id itself.
 */
package com.welravel.sportnews.feature.live_event_tile.network.models

class Sport(val id: Int = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Sport::class.java) return false

        other as Sport

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }
}
