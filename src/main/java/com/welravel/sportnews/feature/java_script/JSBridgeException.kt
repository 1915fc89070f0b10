/*
 * An Exception with a required message and an optional cause that defaults to null.
 */
package com.welravel.sportnews.feature.java_script

class JSBridgeException(message: String, cause: Exception? = null) : Exception(message, cause)
