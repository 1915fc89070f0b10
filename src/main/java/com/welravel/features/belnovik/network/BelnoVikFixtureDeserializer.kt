/*
 * Unwraps a JSON object whose "football" array holds fixtures and returns that array as a list of
 * BelnoVikFixture, so {"football":[{...},{...}]} gives a two-element list.
 */
package com.welravel.features.belnovik.network

import com.welravel.features.belnovik.model.fixture.BelnoVikFixture
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class BelnoVikFixtureDeserializer : JsonDeserializer<List<BelnoVikFixture>> {
    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): List<BelnoVikFixture> {
        val modulesJson = json.asJsonObject.getAsJsonArray("football")
        // A fresh Gson is used instead of context, so each fixture is read with Gson's default
        // field mapping, not with adapters registered on the Gson that invoked this deserializer.
        return Gson()
                .fromJson(modulesJson.asJsonArray, object : TypeToken<List<BelnoVikFixture>>() {}.type)
    }
}
