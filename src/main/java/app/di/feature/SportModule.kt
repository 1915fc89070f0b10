package app.di.feature

import android.app.Activity
import app.resources2.SportRegistry
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import sport.api.SportClickListener
import sport.api.SportsRepository
import sport.model.SportListItem

/**
 * Singleton scope lasts for one built component. A fallback chosen before any registry was
 * installed stays in use until a new component is built.
 */
@Module
class SportModule {
    /**
     * Stands in when no registry is installed, so taps do nothing instead of failing.
     */
    class NoOpSportClickListener : SportClickListener {
        override fun onSportClick(sportListItem: SportListItem, activity: Activity) {}
    }

    /**
     * Stands in when no registry is installed, giving an empty sport list.
     */
    class EmptySportsRepository : SportsRepository {
        override suspend fun getSports(): List<SportListItem> = emptyList()
    }

    // Reads the currently installed registry, falling back to an empty repository.
    @Singleton
    @Provides
    fun provideSportsRepository(component: SportRegistry?): SportsRepository {
        return SportRegistry.getInstance()?.sportsRepository ?: EmptySportsRepository()
    }

    // Reads the currently installed registry, falling back to a listener that does nothing.
    @Singleton
    @Provides
    fun provideSportClickListener(component: SportRegistry?): SportClickListener {
        return SportRegistry.getInstance()?.sportClickListener ?: NoOpSportClickListener()
    }

    /**
     * Gives null until a registry is installed.
     */
    @Singleton
    @Provides
    fun getComponent(): SportRegistry? = SportRegistry.getInstance()

}
