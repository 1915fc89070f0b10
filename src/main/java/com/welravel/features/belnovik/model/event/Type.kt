/*
 * Wraps a Sport and defers equality and hashing to it, so two Types of identical runtime class
 * match when their sports do.
 */
package com.welravel.features.belnovik.model.event

open class Type(
        var sport: Sport
) {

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
