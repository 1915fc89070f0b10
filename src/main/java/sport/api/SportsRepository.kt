/*
 * Declares a suspending source for the list of sports to show.
 */
package sport.api

import sport.model.SportListItem

interface SportsRepository {
    suspend fun getSports(): List<SportListItem>
}
