package com.welravel.sportnews.feature.splash

import j.a.u.a

/**
 * Completion callback for the config stream. The result and error callbacks already handle
 * navigation.
 */
internal object NoOpAction : a {

  override fun run() {}
}
