/*
 * Loads the sport list once from the injected SportsRepository. The liveData builder starts
 * getSports when the first observer becomes active.
 */
package app.feature.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import javax.inject.Inject
import sport.api.SportsRepository
import sport.model.SportListItem

class SportListViewModel @Inject constructor(
    sportsRepository: SportsRepository
) : ViewModel() {
    val sports: LiveData<List<SportListItem>> = liveData {
        emit(sportsRepository.getSports())
    }
}
