package com.welravel.sportnews.feature.article_list.adapter

/**
 * Wraps a Kotlin lambda so it can be passed where a Consumer is expected. Each value goes
 * straight to the function.
 */
internal class ConsumerAdapter<T>(private val function: (T) -> Unit) : io.reactivex.functions.Consumer<T> {

    override fun accept(t: T) =
            function.invoke(t)
}
