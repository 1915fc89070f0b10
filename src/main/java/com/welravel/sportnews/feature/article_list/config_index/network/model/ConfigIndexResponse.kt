/*
 * Parsed config-index payload: the ordered list of page modules.
 */
package com.welravel.sportnews.feature.article_list.config_index.network.model

data class ConfigIndexResponse(val modules: List<ModulesItem>)
