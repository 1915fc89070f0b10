package app.epg.channellist.di

import javax.inject.Qualifier

/**
 * Marks the scheduler that delivers results on the main thread.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher

/**
 * Marks the scheduler that runs the schedule requests off the main thread.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IODispatcher
