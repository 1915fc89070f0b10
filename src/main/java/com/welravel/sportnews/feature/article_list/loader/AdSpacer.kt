/*
 * Bus message carrying a height; the private constructor means only publish creates and posts one.
 */
package com.welravel.sportnews.feature.article_list.loader

import app.bus.core.ValueMessage

internal class AdSpacer private constructor(val height: Int) : ValueMessage() {

    companion object {

        fun publish(height: Int) {
            AdSpacer(height).post()
        }
    }
}
