/*
 * Dagger module that carries the view and channel lists given at construction and provides the EPG
 * API client, a Gson and the presenter wired with its schedulers.
 */
package app.epg.channellist.di

import app.data.di.EpgChannelScheduler
import app.epg.channellist.EpgChannelListPresenter
import app.epg.channellist.EpgPresenter
import app.epg.channellist.EpgView
import app.epg.channellist.api.EpgApi
import app.epg.channellist.EpgConfig
import com.mobile.app.net.ApiClientHolder
import com.mobile.app.net.client.BaseClient
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class EpgChannelListModule(private val view: EpgView,
                           private val channels: java.util.ArrayList<NavigationElement>?,
                           private val channelIds: java.util.ArrayList<String>?) {

    /**
     * Builds Retrofit through ApiClientHolder from the base client's underlying client,
     * EpgConfig.primaryAdKey and a newly built Gson.
     */
    @Provides
    fun provideEpgApi(uncachedClient: BaseClient, gson: Gson): EpgApi =
            ApiClientHolder(uncachedClient.client, EpgConfig.primaryAdKey, GsonBuilder().create()).retrofit.create(EpgApi::class.java)

    @Provides
    fun provideGson(): Gson = GsonBuilder().create();

    /**
     * The qualifier annotations tell the main-thread scheduler apart from the IO scheduler; with
     * no scope annotation, Dagger builds a new presenter on each injection.
     */
    @Provides
    fun providePresenter(@MainDispatcher mainThreadScheduler: Scheduler,
                         @IODispatcher ioScheduler: Scheduler,
                         jobScheduler: EpgChannelScheduler,
                         epgInterface: EpgApi
    ): EpgPresenter = EpgChannelListPresenter(view, mainThreadScheduler, ioScheduler, jobScheduler, epgInterface, channels, channelIds)
}
