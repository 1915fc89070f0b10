/*
 * Gson deserializer that reduces an error response body to its errorCode text, giving an empty
 * string when the element is null, is not an object, or has no primitive errorCode.
 */
package com.welravel.digitalcontent.playertoken.repository.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

internal class ErrorResponseDeserializer : JsonDeserializer<String> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): String? {
        return json?.getString("errorCode") ?: ""
    }
}
