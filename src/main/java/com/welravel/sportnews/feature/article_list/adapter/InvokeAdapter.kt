/*
 * Runs the wrapped function each time a retry is requested.
 */
package com.welravel.sportnews.feature.article_list.adapter

import com.daldelia.apps.ui.error.OnRefreshListener

internal class InvokeAdapter(private val function: () -> Any) : OnRefreshListener {
    override fun onRetry() {
        function.invoke()
    }
}
