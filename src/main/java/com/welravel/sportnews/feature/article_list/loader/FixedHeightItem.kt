package com.welravel.sportnews.feature.article_list.loader

import app.core.sport.list.items.BaseItem

/**
 * BaseItem subclass that declares no fields or state of its own.
 */
class FixedHeightItem : BaseItem() {

    fun getHeight(): Int = throw NullPointerException()
}
