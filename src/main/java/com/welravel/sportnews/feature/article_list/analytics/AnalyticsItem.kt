/*
 * Bus message that pairs a config index item with its analytics event source.
 */
package com.welravel.sportnews.feature.article_list.analytics

import app.bus.core.ValueMessage
import com.welravel.features.config_indexes.model.ConfigIndexItem

open class AnalyticsItem(open val item: ConfigIndexItem, open val analyticsEventSource: String) : ValueMessage()
