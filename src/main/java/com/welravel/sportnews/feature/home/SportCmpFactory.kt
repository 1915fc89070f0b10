/*
 * Supplies the consent factory with a nested parameters object whose getCmpParams builds a new
 * CmpParams from fixed constant values on every call.
 */
package com.welravel.sportnews.feature.home

import com.welravel.sourcepoint.CmpFactory
import com.welravel.sourcepoint.interfaces.CmpParamsInterface
import com.welravel.sourcepoint.models.CmpParams

class SportCmpFactory : CmpFactory() {
    override fun getCmPParams(): CmpParamsInterface {
        return SportCmpParams()
    }

    class SportCmpParams : CmpParamsInterface {
        override fun getCmpParams(): CmpParams {
            return CmpParams("your.property.name", 0, 0, "YOUR_PRIVACY_MANAGER_ID")
        }
    }
}
