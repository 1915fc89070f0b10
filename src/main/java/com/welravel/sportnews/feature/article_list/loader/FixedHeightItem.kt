package com.welravel.sportnews.feature.article_list.loader

import app.bus.core.ValueMessage

/**
 * Carries the height of a list item that loaded at a fixed height; the list fragment hands it to
 * the scroll listener.
 */
class FixedHeightItem(val height: Int) : ValueMessage()
