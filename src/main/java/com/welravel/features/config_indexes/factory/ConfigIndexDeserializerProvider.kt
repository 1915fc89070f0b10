package com.welravel.features.config_indexes.factory

import com.welravel.features.config_indexes.model.ConfigIndexItem
import com.google.gson.JsonDeserializer

/**
 * Returning null makes ConfigIndexDeserializer skip that item rather than fail the whole
 * collection.
 */
abstract class ConfigIndexDeserializerProvider {

    /**
     * Returns a deserializer for items of the given module type, theme and
     * item type id, or null if there is none.
     */
    abstract fun getDeserializer(
        moduleType: String,
        theme: String,
        itemTypeId: Int
    ): JsonDeserializer<ConfigIndexItem>?

}
