/*
 * Declares the callback run when a sport cell is tapped, with the host Activity.
 */
package sport.api

import android.app.Activity
import sport.model.SportListItem

interface SportClickListener{
    fun onSportClick(sportListItem: SportListItem, activity: Activity)
}
