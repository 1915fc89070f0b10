/*
 * Identifies a sporting event by a numeric id and a type, with value equality and hashing over
 * both fields.
 */
package com.welravel.features.belnovik.model.event

open class Event(
    open val id: Int = 0,
    open var type: Type
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an Event never equals a subclass instance, even when id
        // and type match.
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
