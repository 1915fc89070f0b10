/*
 * Pairs colour and typeface strings, valid only when neither is blank.
 */
package com.daldelia.apps.network.config

@Suppress("UNUSED")
data class Font (
  val colour: String,
  val typeface: String
) {
  fun isValid(): Boolean {
    return colour.isNotBlank() && typeface.isNotBlank()
  }
}
