/*
 * Loads the EPG schedule for the channels passed in, fills each schedule entry with that channel's
 * title, player type, deep link and navigation element, and shows the result in the view. When the
 * first day's schedule is incomplete, it fetches the next day's schedule and merges it in before
 * showing. Channels flagged to hide when off air are then removed. load registers a periodic
 * refresh with the job scheduler, and the refresh reloads only when the date has changed. detach
 * disposes every subscription and cancels that refresh.
 */
package app.epg.channellist

import android.net.Uri
import app.data.di.EpgChannelScheduler
import app.epg.channellist.api.EpgApi
import app.epg.schedule.chunk.getChunkedSchedule
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.epgchannellist.network.model.EPGSchedule
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EpgChannelListPresenter internal constructor(val view: EpgView,
                                                   private val mainThreadScheduler: Scheduler,
                                                   private val ioScheduler: Scheduler,
                                                   private val jobScheduler: EpgChannelScheduler,
                                                   private val epgInterface: EpgApi,
                                                   private val channels: java.util.ArrayList<NavigationElement>?,
                                                   channelIds: java.util.ArrayList<String>?):EpgPresenter{
    /**
     * Holds every request subscription so that detach can drop them together; RxJava disposes
     * anything added after dispose straight away.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Chooses which offline flag markOfflineChannels filters on, and acts as the key for both
     * scheduling and cancelling the refresh.
     */
    private var nowOnAir = true;
    /**
     * The last date, as yyyyMMdd, that refreshIfDateChanged reloaded for.
     */
    private var currentDate = ""

    override fun detach() {
        disposables.dispose()
        // Uses the flag last set by load, so it cancels the same refresh that load scheduled.
        jobScheduler.cancelChannelsRefresh(nowOnAir)
    }

    override fun load(nowOnAir: Boolean) {
        this.nowOnAir = nowOnAir
        // Each scheduled tick either reloads the data or asks the view to redraw, depending on
        // whether the day has changed.
        jobScheduler.scheduleChannelsRefresh(nowOnAir, {
            refreshIfDateChanged()
        })
    }

    override fun retry() {
        // With no channels there is nothing to request, so retry does nothing and the view is
        // never called.
        if (channels != null) {
            // The cast throws if a channel lacks a String channelId; the ids keep the order of the
            // channels.
            val channelIds: List<String> = channels.map { channel ->
                channel.attributes["channelId"] as String
            }.toList()

            disposables.add(
                    epgInterface.getChunkedSchedule(formatDate(0), channelIds)
                            .subscribeOn(ioScheduler)
                            .observeOn(mainThreadScheduler)
                            .subscribe({
                                // Pairs schedule entries with channels by position, so the
                                // response must list channels in request order; an entry past the
                                // end of channels throws.
                                it.schedule.forEachIndexed { index, epgChannelViewModel ->
                                    epgChannelViewModel.channelTitle = channels[index].title
                                    // A missing playerType becomes an empty string rather than
                                    // null.
                                    epgChannelViewModel.playerType = channels[index].attributes["playerType"] as String? ?: ""

                                    (channels[index].attributes["deeplink"] as String?)?.run {
                                        epgChannelViewModel.deepLinkURL = Uri.parse(this)
                                    }

                                    epgChannelViewModel.navigationElement = channels[index]
                                }
                                // An incomplete schedule is shown only after the next day's data
                                // has been merged in, otherwise it is shown at once.
                                if (it.isScheduleIncomplete()) {
                                    fetchNextInformation(channels, channelIds, it)
                                } else {
                                    view.showSchedule(it.markOfflineChannels(channels))
                                }
                            }, {
                                view.onScheduleError(it)
                                timber.log.Timber.e(it.stackTrace.joinToString("\n"))
                            })
            )
        }
    }

    /**
     * Fetches tomorrow's schedule and merges it into the already decorated schedule, so the
     * channel data set in retry is kept; on failure the view gets only the error.
     */
    private fun fetchNextInformation(channels: List<NavigationElement>,
                                     channelIds: List<String>,
                                     schedule: EPGSchedule) {

        disposables.add(
                epgInterface.getChunkedSchedule(formatDate(1), channelIds)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe({
                            schedule.mergeInNextInformation(it);
                            view.showSchedule(schedule.markOfflineChannels(channels))
                        }, {
                            view.onScheduleError(it)
                            timber.log.Timber.e(it.stackTrace.joinToString("\n"))
                        })
        )
    }

    // Removes channels flagged "hideIfOffAir" that are offline now (or next, when not showing what is on air).
    private fun EPGSchedule.markOfflineChannels(channels: List<NavigationElement>): EPGSchedule {
        // A channel is hidden only when hideIfOffAir is exactly the string "true".
        val hideOffAirChannelIds = channels.filter {
            it.attributes.containsKey( "hideIfOffAir") and
            (it.attributes["hideIfOffAir"] == "true")
        }.map { channel -> channel.attributes["channelId"] as String }.toList()

        return apply {
            // Removes entries from the schedule in place and returns the same object.
            if (nowOnAir) schedule.removeAll { hideOffAirChannelIds.contains(it.channelId) and it.nowOffline } else schedule.removeAll { hideOffAirChannelIds.contains(it.channelId) and it.nextOffline }
        }
    }

    private fun refreshIfDateChanged() {
        if (currentDate != formatDate(0)) {
            currentDate = formatDate(0)
            retry();
        } else {
            // On the same day no request is made, and the view only redraws its current data.
            view.refreshChannels()
        }
    }

    // Today's date shifted by dayOffset days, formatted as yyyyMMdd.
    fun formatDate(dayOffset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Adding to DAY_OF_YEAR rolls over month and year, so an offset of 1 on a year's last day
        // gives the next year's first day.
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset)
        val currentTime = calendar.time
        // Locale.US keeps the digits ASCII whatever the device locale is, and a fresh formatter is
        // built on each call.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
        return sdf.format(currentTime)
    }
}
