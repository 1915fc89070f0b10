/*
 * Event identifies a live event by numeric id and a Type; equality and hash combine both, so two
 * events match only when id and sport type agree.
 */
package com.welravel.sportnews.feature.live_event_tile.network.models

open class Event(open val id: Int = 0, open val type: Type) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        return result
    }
}
