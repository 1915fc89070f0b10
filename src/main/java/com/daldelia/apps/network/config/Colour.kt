/*
 * Pairs primary and secondary colour strings, valid only when neither is blank.
 */
package com.daldelia.apps.network.config

data class Colour (
  val primary: String,
  val secondary: String
) {
  fun isValid(): Boolean {
    return primary.isNotBlank() && secondary.isNotBlank()
  }
}
