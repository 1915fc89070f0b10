/*
 * Callback notified when the user accepts the GDPR dialog.
 */
package com.welravel.gdprdialog

interface GdprListener {
    fun onGdprAccepted()
}
