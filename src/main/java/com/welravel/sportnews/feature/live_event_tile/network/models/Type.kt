/*
 * Wraps an event's Sport; two types are equal and hash alike exactly when their sports do, and
 * LiveStreamEvent reads the sport id from here.
 */
package com.welravel.sportnews.feature.live_event_tile.network.models

class Type(val sport: Sport) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Type::class.java) return false

        other as Type

        if (sport != other.sport) return false

        return true
    }

    override fun hashCode(): Int {
        return sport.hashCode()
    }
}
