/*
 * Supplies an RxJava Action whose run does nothing, for completion callbacks.
 */
package com.welravel.sportnews.feature.splash

import io.reactivex.functions.Action

internal object NoOpAction : Action {

  override fun run() {}
}
