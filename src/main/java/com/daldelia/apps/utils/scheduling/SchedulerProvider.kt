/*
 * Abstracts the main-thread and IO schedulers so that callers receive them as a dependency.
 */
package com.daldelia.apps.utils.scheduling

import io.reactivex.Scheduler

interface SchedulerProvider {
  fun mainThread(): Scheduler

  fun io(): Scheduler
}
