/*
 * Reduces a JSON array of team objects to their "id" values as strings, keeping array order, so
 * [{"id":"12"},{"id":"7"}] gives ["12", "7"].
 */
package com.welravel.features.belnovik.network

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BelnoVikFollowedTeamIdsDeserializer : JsonDeserializer<List<String>> {
    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): List<String> {
        val jsonArray = Gson().fromJson(json, JsonArray::class.java)
        val list = mutableListOf<String>()
        // asString also accepts a numeric id, so {"id":12} yields "12"; any other fields on each
        // object are ignored.
        jsonArray.forEach { element -> list.add(element.asJsonObject.get("id").asString) }
        return list
    }
}
