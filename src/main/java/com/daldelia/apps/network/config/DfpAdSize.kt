/*
 * Holds one ad size as an integer width and height.
 */
package com.daldelia.apps.network.config

data class DfpAdSize(
  val width: Int,
  val height: Int
)
