/*
 * Builds the network pieces shared by the app: the config index and login services, a default
 * Gson, the video token service, and the OkHttpClient that carries the app's interceptors.
 * Services are made through ApiClientHolder with a base URL and a Gson, where config index
 * responses go to the API host and login and token calls go to the auth host. buildHttpClient and
 * createAuthTokenApi are protected and open, so subclasses can replace them.
 */
package app.di

import app.locale.LanguageInterceptor
import com.mobile.app.net.ApiClientHolder
import com.mobile.app.net.client.CachingClient
import com.mobile.app.net.client.NetworkClient
import app.net.territory.NoCacheInterceptor
import app.net.territory.TerritoryHeaderInterceptor
import app.di.service.VideoTokenApi
import com.welravel.sportnews.feature.article_list.config_index.network.ArticleListToConfigIndexDeserializer
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexDeserializerSelector
import com.welravel.sportnews.feature.article_list.config_index.network.model.ConfigIndexResponse
import com.welravel.sportnews.feature.article_list.network.deserializer.ConfigIndexDeserializer
import com.welravel.sportnews.feature.fixtures.network.deserializer.FixturesDeserializer
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FixtureResponse
import com.welravel.sportnews.feature.login.data.api.LoginService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient

open class NetworkModule {

    /**
     * ConfigIndexResponse is handled by a selector given both the config index and the
     * article-list deserializers, while fixture payloads use the usual fixtures adapter.
     */
    fun createConfigIndexApi(client: OkHttpClient,
                             configIndexDeserializer: ConfigIndexDeserializer,
                             articleListToConfigIndexDeserializer: ArticleListToConfigIndexDeserializer): ConfigIndexApi =
            ApiClientHolder(client, "https://api.sportsapp.example/api/", with(GsonBuilder()) {
                registerTypeAdapter(FixtureResponse::class.java, FixturesDeserializer())
                registerTypeAdapter(ConfigIndexResponse::class.java, ConfigIndexDeserializerSelector(configIndexDeserializer,
                        articleListToConfigIndexDeserializer))
                create()
            }).retrofit.create(ConfigIndexApi::class.java)

    fun createGsonConverter(): Gson {
        return Gson()
    }

    /**
     * Uses the raw client from CachingClient, so none of the interceptors added in buildHttpClient
     * apply to login calls.
     */
    fun createLoginApi(cachedClient: CachingClient): LoginService =
            ApiClientHolder(cachedClient.client, "https://auth.sportsapp.example/", Gson()).retrofit
                    .create(LoginService::class.java)

    protected open fun buildHttpClient(authorisedCachedClient: NetworkClient,
                                  noCacheCondatisInterceptor: NoCacheInterceptor,
                                  languageInterceptor: LanguageInterceptor,
                                  condatisClientIdentificationInterceptor: TerritoryHeaderInterceptor): OkHttpClient {
        val client = authorisedCachedClient.client
        // Sets the app name on the passed NetworkClient itself, so the change also reaches other
        // users of that instance.
        authorisedCachedClient.setAppName("desportandroid")
        // newBuilder copies the existing client's setup and leaves that client unchanged, and the
        // built client adds its interceptors after any it already had.
        val clientBuilder = client.newBuilder()
        clientBuilder.addInterceptor(noCacheCondatisInterceptor)
        clientBuilder.addInterceptor(languageInterceptor)
        // OkHttp runs application interceptors in the order they were added: no-cache, then
        // language, then territory header.
        clientBuilder.addInterceptor(condatisClientIdentificationInterceptor)
        return clientBuilder.build()
    }

    protected open fun createAuthTokenApi(cachedClient: CachingClient): VideoTokenApi {
        // Like login, this goes to the auth host through the CachingClient's client with a default
        // Gson.
        return (ApiClientHolder(cachedClient.client, "https://auth.sportsapp.example/", Gson()).retrofit.create(VideoTokenApi::class.java))
    }

}
