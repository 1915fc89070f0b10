package com.welravel.features.config_indexes

/**
 * Components implement this interface to handle actions on their items.
 */
interface ConfigIndexListener {

    /**
     * Method is called when the user selects an item.
     */
    fun openWebPage(title: String, link: String)

    /**
     * Method is called when the user dismisses the view.
     */
    fun onDismissed(moduleType: String, theme: String)
}
