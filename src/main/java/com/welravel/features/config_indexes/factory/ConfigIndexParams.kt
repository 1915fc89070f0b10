package com.welravel.features.config_indexes.factory

import android.os.Parcelable

// Customisable params
interface ConfigIndexParams : Parcelable {

    /**
     * Indicates if the feature is visible or not.
     */
    fun isVisible(): Boolean

    /**
     * Indicates if the feature is sticky or not.
     */
    fun isSticky(): Boolean

    /**
     * Because params are Parcelable, implementations must write and restore whatever state these
     * flags are read from.
     */
    fun isEnabled(): Boolean

    fun isSelectable(): Boolean

    fun isHidden(): Boolean

    fun isExpanded(): Boolean

    fun isCompact(): Boolean

    fun isRefreshable(): Boolean

    fun isDisplayedInline(): Boolean

    fun getTitle(): String

    /**
     * By default the feature is not shown.
     */
    fun shouldShowByDefault(): Boolean = false

}
