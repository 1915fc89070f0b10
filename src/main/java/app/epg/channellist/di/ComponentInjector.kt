/*
 * Dagger subcomponent, built from EpgChannelListModule, that injects ChannelListFragment.
 */
package app.epg.channellist.di

import app.epg.channellist.ChannelListFragment
import dagger.Subcomponent

@Subcomponent(modules = [EpgChannelListModule::class])
interface ComponentInjector {

    fun inject(channelsListFragment: ChannelListFragment)
}
