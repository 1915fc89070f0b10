/*
 * Turns the top-level object's "football" array into a list of BririRioFixture and ignores every
 * other key.
 */
package com.welravel.features.live_event_tile.network

import com.welravel.features.live_event_tile.model.fixture.BririRioFixture
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class BririRioFixtureDeserializer : JsonDeserializer<List<BririRioFixture>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): List<BririRioFixture> {
        val football = json.asJsonObject.get("football")
        // A new Gson is built on each call instead of using the context, so adapters registered on
        // the calling Gson do not apply to fixtures.
        return Gson().fromJson(football.asJsonArray, FixtureListType().type)
    }

    class FixtureListType : TypeToken<List<BririRioFixture>>()
}
