/*
 * Contract the fragment drives: load once with isNow, retry on demand, detach on destroy.
 */
package app.epg.channellist

interface EpgPresenter {
    fun load(isNow: Boolean)
    fun retry()
    fun detach()
}
