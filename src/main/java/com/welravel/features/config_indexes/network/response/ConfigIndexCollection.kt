/*
 * Holds a private list of config index items; toString prints them under a response label.
 */
package com.welravel.features.config_indexes.network.response

import com.welravel.features.config_indexes.model.ConfigIndexItem

data class ConfigIndexCollection(private val items : List<ConfigIndexItem>) {
    override fun toString(): String = "ConfigIndexResponse(items=$items)"
}
