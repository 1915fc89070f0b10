/*
 * Supplies the production RxJava schedulers, namely the Android main-thread scheduler and the
 * shared IO pool.
 */
package com.daldelia.apps.utils.scheduling

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {
  override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

  override fun io(): Scheduler = Schedulers.io()
}
