package com.welravel.sportnews.feature.article_list.adapter

/**
 * Wraps a Kotlin lambda so it can be passed where a j.a.u.f_2 is expected. Each value goes
 * straight to the function.
 */
internal class ConsumerAdapter<T>(private val function: (T) -> Unit) : j.a.u.f_2<T> {

    override fun a(t: T) =
            function.invoke(t)
}
