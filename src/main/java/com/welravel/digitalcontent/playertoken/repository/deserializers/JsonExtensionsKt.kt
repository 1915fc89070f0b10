/*
 * Null-tolerant lookup helpers for Gson trees: getOrNull returns a member or null, and getString
 * builds on it to read one primitive member as text, defaulting to empty.
 */
package com.welravel.digitalcontent.playertoken.repository.deserializers

import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun JsonObject.getOrNull(name: String): JsonElement? {
    return if(this.has(name)){
        this.get(name)
    } else {
        null
    }
}

fun JsonElement.getString(name: String): String {
    var value = ""
    
    this.isJsonObject.takeIf { it }?.let { 
        this.asJsonObject.getOrNull(name)
            ?.takeIf { !it.isJsonNull && it.isJsonPrimitive }
            ?.let { 
                // Numbers and booleans also pass the primitive check and come back through
                // asString, so 42 becomes "42".
                value = it.asString
            }
    }

    return value
}
