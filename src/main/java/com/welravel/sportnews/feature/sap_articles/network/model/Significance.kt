/*
 * Maps an article significance id to a label string resource, a text color and a background color.
 * Gson uses TypeAdapter to read the id from an object's "id" field and resolve it through from.
 * Ids that match no entry resolve to NONE. Input that is not an object, or that has no "id" field,
 * is caught and also yields NONE, so deserialization does not fail on those cases.
 */
package com.welravel.sportnews.feature.sap_articles.network.model

import de.sky.sportnews.R
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

const val ID_NONE = 0
const val ID_EXCLUSIVE = 1
const val ID_BREAKING = 2
const val ID_SPONSORED = 3
const val ID_LIVE = 4
const val ID_ANALYSIS = 5
const val ID_TRANSFER = 6
const val ID_UPDATES = 7

@Suppress("MagicNumber")
enum class Significance(
    val id: Int,
    val title: Int,
    val textColor: Int,
    val backgroundColor: Int
) {
    /**
     * NONE uses -1 in place of the title and color resource ids.
     */
    NONE(
        ID_NONE,
        -1,
        -1,
        -1
    ),
    EXCLUSIVE(
        ID_EXCLUSIVE,
        R.string.article_exclusive,
        R.color.white,
        R.color.primary
    ),
    BREAKING(
        ID_BREAKING,
        R.string.article_breaking,
        R.color.black,
        R.color.sun_yellow
    ),
    SPONSORED(
        ID_SPONSORED,
        R.string.article_sponsored,
        R.color.another_warm_grey,
        R.color.white
    ),
    LIVE(
        ID_LIVE,
        R.string.article_live,
        R.color.white,
        R.color.rusty_red
    ),
    ANALYSIS(
        ID_ANALYSIS,
        R.string.article_analysis,
        R.color.white,
        R.color.label_analysis_background
    ),
    TRANSFER(
        ID_TRANSFER,
        R.string.article_transfer,
        R.color.sun_yellow,
        R.color.black
    ),
    UPDATES(
        ID_UPDATES,
        R.string.article_updates,
        R.color.white,
        R.color.primary
    );

    class TypeAdapter : JsonDeserializer<Significance> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: java.lang.reflect.Type,
            context: JsonDeserializationContext
        ): Significance {
            return try {
                // A non-object element makes asJsonObject throw IllegalStateException, and a
                // missing "id" makes get return null, so asInt throws NullPointerException; both
                // are caught below.
                val id = json.asJsonObject.get("id").asInt
                from(id)
            } catch (e: java.lang.IllegalStateException) {
                NONE
            } catch (e: NullPointerException) {
                NONE
            }
        }

        companion object {
            private val TAG = TypeAdapter::class.java.simpleName
        }
    }

    companion object {
        /**
         * This is a linear scan over the entries: from(6) gives TRANSFER, while from(9) or
         * from(-1) gives NONE.
         */
        fun from(id: Int): Significance = values().find { it.id == id } ?: NONE
    }
}
