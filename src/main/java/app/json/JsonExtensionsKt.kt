/*
 * Reads named members from Gson JSON with defaults: when the receiver is not an object, or the
 * member is absent or JSON null, the result is null, false, 0 or an empty string.
 */
package app.json

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * A present member that is not an array makes asJsonArray throw IllegalStateException.
 */
fun JsonElement.getArray(name: String): JsonArray? =
  if (isJsonObject) asJsonObject.getOrNull(name).takeIf { it != null && !it.isJsonNull } ?.asJsonArray else null

fun JsonElement.getBoolean(name: String): Boolean =
  if (isJsonObject) asJsonObject.getOrNull(name).takeIf { it != null && !it.isJsonNull  && it.isJsonPrimitive }?.asBoolean ?: false else false

fun JsonElement.getInt(name: String): Int =
  if (isJsonObject) asJsonObject.getInt(name) else 0

/**
 * Members that are not primitives, such as arrays or objects, give 0.
 */
fun JsonObject.getInt(name: String): Int =
  getOrNull(name).takeIf { it != null && !it.isJsonNull && it.isJsonPrimitive }?.asInt ?: 0

fun JsonElement.getObjectOrNull(name: String): JsonObject? =
  if (isJsonObject) asJsonObject.getObjectOrNull(name) else null

fun JsonObject.getObjectOrNull(name: String): JsonObject? =
  getOrNull(name).takeIf { it != null && !it.isJsonNull && it.isJsonObject }?.asJsonObject

fun JsonObject.getOrNull(name: String): JsonElement? =
  if (has(name)) this[name] else null

fun JsonObject.getString(name: String): String =
  getOrNull(name).takeIf { it != null && !it.isJsonNull  && it.isJsonPrimitive }?.asString ?: ""
