package com.daldelia.apps.di

import com.daldelia.apps.utils.scheduling.DefaultSchedulerProvider
import com.daldelia.apps.utils.scheduling.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Provides application-specific dependencies.
 */
open class AppProviders {

  /**
   * Main thread scheduler
   */
  open fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()

  /**
   * IO scheduler
   */
  open fun ioScheduler(): Scheduler = Schedulers.io()

  /**
   * A timer that ticks every 30 seconds
   */
  open fun intervalObservable(): Observable<Long> = Observable.interval(0, 30, TimeUnit.SECONDS)

  /**
   * Provides the scheduler provider
   */
  open fun utilsProvider(): SchedulerProvider = DefaultSchedulerProvider()

}
