/*
 * Holds one process-wide SportRegistry. getInstance returns null until install has run, and a
 * later install replaces the earlier registry.
 */
package app.resources2

import sport.api.SportClickListener
import sport.api.SportsRepository

abstract class SportRegistry {

    companion object {
        private var sReg: SportRegistry? = null

        @JvmStatic
        fun install(reg: SportRegistry) {
            sReg = reg
        }

        fun getInstance(): SportRegistry? = sReg
    }

    abstract val sportsRepository: SportsRepository

    abstract val sportClickListener: SportClickListener
}
