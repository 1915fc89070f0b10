/*
 * Turns a JSON object holding a "modules" array into a ConfigIndexCollection of items. For each
 * module it reads the module type, the layout theme and the "data.items" array. It then asks the
 * ConfigIndexDeserializerProvider for a deserializer keyed by type, theme and each item's type id.
 * Items with no deserializer, or whose deserializer returns null, are dropped, and the results of
 * all modules are flattened in order into one list.
 */
package com.welravel.features.config_indexes

import com.welravel.features.config_indexes.network.response.ConfigIndexCollection
import com.welravel.features.config_indexes.factory.ConfigIndexDeserializerProvider
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ConfigIndexDeserializer(private val deserializerFactory: ConfigIndexDeserializerProvider) : JsonDeserializer<ConfigIndexCollection> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext
    ): ConfigIndexCollection {
        // A null root, or one without "modules", gives an empty collection.
        val modules = json.getModules()
        val items =
            modules.map { it.asJsonObject }.map { moduleJson ->
                val moduleType = moduleJson.getModuleType()
                val theme = moduleJson.getTheme()
                moduleJson.getSpecificItems().mapNotNull { itemJson ->
                    val itemId = itemJson.getItemId()
                    val deserializer =
                        deserializerFactory.getDeserializer(moduleType, theme, itemId)
                    // The type argument is passed as null, so item deserializers get no type
                    // information from here.
                    deserializer?.deserialize(itemJson, null, context)
                }
            }.flatten()

        return ConfigIndexCollection(items)
    }

    // Returns an empty string unless the layout holds a primitive theme value.
    private fun JsonObject.getTheme(): String {
        val layout = this.asJsonObject["layout"]
        if (layout != null && layout.isJsonObject) {
            val theme = layout.asJsonObject["theme"]
            if (theme != null && theme.isJsonPrimitive) {
                return theme.asString
            }
        }
        return ""
    }

    private fun JsonObject.getModuleType(): String =
        this["type"].asString

    /**
     * Each item must carry an int at type.id; a missing key throws rather than skipping the item.
     */
    private fun JsonElement.getItemId(): Int =
        this.asJsonObject["type"].asJsonObject["id"].asInt

    private fun JsonObject.getSpecificItems(): JsonArray =
        this["data"].asJsonObject["items"].asJsonArray

    private fun JsonElement?.getModules(): JsonArray =
        this?.asJsonObject
            ?.getAsJsonArray("modules") ?: JsonArray()
}
