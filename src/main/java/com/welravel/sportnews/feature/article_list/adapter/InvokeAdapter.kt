package com.welravel.sportnews.feature.article_list.adapter

import com.daldelia.apps.ui.listener.RetryListener

internal class InvokeAdapter(private val function: () -> Any) : RetryListener {
    /**
     * Each retry calls the function and discards its result.
     */
    override fun onRetry() {
        function.invoke()
    }
}
