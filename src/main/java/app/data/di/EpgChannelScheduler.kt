package app.data.di

import app.scheduler.HandlerTaskQueue
import java.util.concurrent.TimeUnit

open class EpgChannelScheduler(private var scheduler: HandlerTaskQueue) {


    open fun cancelChannelsRefresh(now: Boolean) {
        // Must use the same id mapping as scheduleChannelsRefresh, or the cancel misses the task.
        val id = if (now) "epg_channels_now" else "epg_channels_next"

        scheduler.cancel(id)
    }

    open fun scheduleChannelsRefresh(
        now: Boolean,
        callback: () -> Unit
    ) {
        val id = if (now) "epg_channels_now" else "epg_channels_next"

        // The trailing arguments are 0 and 30,000 ms. The refresh redraws the list, so it runs on
        // the main thread.
        scheduler.scheduleOnMain(
            id, {
                callback.invoke()
            },
            0, TimeUnit.SECONDS.toMillis(30)
        )
    }

}
