/*
 * Wraps a Sport and delegates equality and hashing to it, so two Types of the same runtime class
 * match exactly when their Sports are equal.
 */
package com.welravel.features.live_event_tile.model.event

open class Type(var sport: Sport) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Type

        if (sport != other.sport) return false

        return true
    }

    override fun hashCode(): Int {
        return sport.hashCode()
    }
}
