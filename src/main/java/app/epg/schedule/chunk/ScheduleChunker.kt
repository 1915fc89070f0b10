package app.epg.schedule.chunk

import app.epg.channellist.api.EpgApi
import com.welravel.features.epgchannellist.network.model.EPGSchedule
import io.reactivex.Single

// Splits the channel ids into groups of at most 20
fun EpgApi.chunkChannels(channels: List<String>): MutableList<MutableList<String>> {
    var workingChannels = channels.toMutableList()
    val chunkedChannels = mutableListOf<MutableList<String>>()

    // Example: 45 ids give chunks of 20, 20 and 5, and an empty list gives no chunks.
    while (workingChannels.size > 20) {
        // Chunks are views over the copy made above, so that copy must not change size afterwards.
        val chunk = workingChannels.subList(0, 20)
        workingChannels = workingChannels.subList(20, workingChannels.size)
        chunkedChannels.add(chunk)
    }

    if (workingChannels.isNotEmpty()) {
        chunkedChannels.add(workingChannels)
    }

    return chunkedChannels
}

private fun EpgApi.mergeResponses(responses: Array<Any>): EPGSchedule? {
    // No responses give a null schedule.
    if (responses.isEmpty()) return null

    val schedules = responses.filterIsInstance<EPGSchedule>()
    // Responses are merged in chunk order, starting from the first one.
    return schedules.drop(1).fold(schedules[0]) { acc, schedule -> acc.merge(schedule) }
}

fun EpgApi.getChunkedSchedule(
    date: String,
    channelIds: List<String>
): Single<EPGSchedule> {
    val chunks = this@getChunkedSchedule.chunkChannels(channelIds)
    val requests = chunks.map { chunk ->
        val chunkString = chunk.joinToString(",")
        this@getChunkedSchedule.getSchedule(date, chunkString)
    }

    // zip emits only when every chunk request succeeds, and any single failure fails the whole
    // result, as does a null merge.
    return Single.zip(requests) {
        mergeResponses(it)!!
    }
}
