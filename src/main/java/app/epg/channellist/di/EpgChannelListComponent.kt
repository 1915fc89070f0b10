/*
 * Factory contract that builds the injector subcomponent from a configured module instance.
 */
package app.epg.channellist.di

interface EpgChannelListComponent {
    fun createInjector(module: EpgChannelListModule): ComponentInjector
}
