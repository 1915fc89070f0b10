package com.welravel.sourcepoint.interfaces

import com.welravel.sourcepoint.models.CmpParams

/**
 * The consent screen's property settings (site name, account, property and privacy manager ids)
 * that the app's CmpFactory supplies.
 */
interface CmpParamsInterface {
    fun getCmpParams(): CmpParams
}
