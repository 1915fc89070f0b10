/*
 * Callbacks that open the login screen, optionally with a widget list, or show a dialog chosen by
 * integer type.
 */
package com.welravel.sportnews.feature.java_script.js_Interfaces

import com.welravel.sportnews.feature.java_script.model.Widget

import java.util.ArrayList

interface BridgeInterface {
    fun showLoginScreen()
    fun showLoginScreen(widgets: ArrayList<Widget>)
    fun showDialog(dialogType: Int)
}
