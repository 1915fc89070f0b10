/*
 * Base type for config index entries whose defaults subclasses override: unset ids, comparisons
 * that never match, no column filling, content available and absolute positioning.
 */
package com.welravel.features.config_indexes.model

abstract class ConfigIndexItem {

    open fun getArticleTypeId() : Int {
        // Int.MIN_VALUE marks an unset id; the view-type default below uses the same value.
        return Int.MIN_VALUE
    }

    open fun  getArticleListViewType(isMultiColumn: Boolean) : Int {
        return Int.MIN_VALUE
    }

    open fun areItemsTheSame(newItem: ConfigIndexItem) : Boolean {
        return false
    }

    open fun areContentsTheSame(newItem: ConfigIndexItem) : Boolean {
        return false
    }

    open fun shouldFillAllArticleListColumns(isMultiColumn : Boolean) : Boolean {
        return false
    }

    open fun isContentAvailable() : Boolean {
        return true
    }

    open fun isPositionAbsolute() : Boolean {
        return true
    }
}
