/*
 * Builds ViewModels from a map of class-to-provider entries. create looks up the requested class
 * exactly first. If there is no exact entry, it uses the first entry whose key is a subclass of
 * the requested class and calls that entry's provider.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MapViewModelFactory
internal constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards javax.inject.Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: javax.inject.Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // When several keys are subclasses of the requested class, the map's iteration order
            // decides which one wins.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
