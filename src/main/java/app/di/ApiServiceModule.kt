/*
 * Builds the Retrofit service proxies for the sports data endpoints. Each factory method sets up a
 * Gson with the custom deserializers that its responses need, wraps the caller's OkHttpClient and
 * that Gson in an ApiClientHolder for the shared API base URL, and asks the holder's Retrofit for
 * the service interface. Nothing is cached, so each call makes a fresh Gson, holder and proxy. The
 * client passed in carries whatever interceptors the caller configured.
 */
package app.di

import com.mobile.app.net.ApiClientHolder
import com.welravel.features.article.ArticleItemDeserializer
import com.welravel.features.article.models.ConfigIndexArticle
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService
import com.welravel.sportnews.feature.article_list.network.deserializer.ArticleListDeserializer
import com.welravel.sportnews.feature.article_list.network.models.NewsResponse
import com.welravel.sportnews.feature.fixtures.api.FixturesService
import com.welravel.sportnews.feature.fixtures.network.deserializer.FixturesDeserializer
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FixtureResponse
import com.welravel.sportnews.feature.match_play.api.MatchPlayApi
import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi
import com.welravel.sportnews.feature.schedules.api.ScheduleApi
import com.welravel.sportnews.feature.schedules.network.deserializer.SchedulesDeserializer
import com.welravel.sportnews.feature.schedules.network.model.BaseScheduleResponse
import com.welravel.sportnews.feature.tables.requests.api.F1SessionsApi
import com.welravel.sportnews.feature.tables.requests.api.TableApi
import com.welravel.sportnews.feature.tables.network.deserializer.F1ResultTablesDeserializer
import com.welravel.sportnews.feature.tables.network.deserializer.F1TablesDeserializer
import com.welravel.sportnews.feature.tables.network.deserializer.TableResponseDeserializer
import com.welravel.sportnews.feature.tables.network.deserializer.TablesDeserializer
import com.welravel.sportnews.feature.tables.network.models.TableResponse
import com.welravel.sportnews.feature.tables.network.models.f1_results.Session
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1TableRow
import com.welravel.sportnews.feature.tables.network.models.table.Table
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.daldelia.apps.network.config.Config
import com.daldelia.apps.network.config.ConfigDeserializer
import com.daldelia.apps.network.config.interfaces.ConfigInterface
import okhttp3.OkHttpClient

open class ApiServiceModule {

    /**
     * Article lists register the fixtures deserializer as well as the news one, so fixture
     * payloads reached through ArticleService are parsed the same way as in createFixturesApi.
     */
    fun createArticleListApi(client: OkHttpClient): ArticleService {
        val gson = with(GsonBuilder()) {
            registerTypeAdapter(FixtureResponse::class.java, FixturesDeserializer())
            registerTypeAdapter(NewsResponse::class.java, ArticleListDeserializer())
            create()
        }

        return ApiClientHolder(client, "https://api.sportsapp.example/api/", gson)
                .retrofit
                .create(ArticleService::class.java)
    }

    /**
     * Only Config gets a custom deserializer, and every other type in these responses uses Gson's
     * default reflection mapping.
     */
    fun createConfigApi(client: OkHttpClient): ConfigInterface {
        val gson = with(GsonBuilder()) {
            registerTypeAdapter(Config::class.java, ConfigDeserializer())
            create()
        }

        return ApiClientHolder(client, "https://api.sportsapp.example/api/", gson)
                .retrofit
                .create(ConfigInterface::class.java)
    }

    /**
     * Uses a plain Gson with no registered adapters, so MatchPlayApi responses are mapped by
     * reflection alone.
     */
    fun createMatchPlayApi(client: OkHttpClient): MatchPlayApi =
        ApiClientHolder(client, "https://api.sportsapp.example/api/", Gson())
                .retrofit
                .create(MatchPlayApi::class.java)

    /**
     * The article deserializer is supplied by the caller rather than built here, so any state it
     * holds is shared with other users of that instance.
     */
    fun createMyTeamsApi(client: OkHttpClient, configIndexItemeDeserializer: ArticleItemDeserializer): MyTeamsApi {
        val gson = with(GsonBuilder()) {
            registerTypeAdapter(ConfigIndexArticle::class.java, configIndexItemeDeserializer)
            create()
        }

        return ApiClientHolder(client, "https://api.sportsapp.example/api/", gson)
                .retrofit
                .create(MyTeamsApi::class.java)
    }

    /**
     * Registers only the fixtures adapter, the same one used for the article list.
     */
    fun createFixturesApi(client: OkHttpClient): FixturesService {
        val gson = with(GsonBuilder()) {
            registerTypeAdapter(FixtureResponse::class.java, FixturesDeserializer())
            create()
        }

        return ApiClientHolder(client, "https://api.sportsapp.example/api/", gson)
                .retrofit
                .create(FixturesService::class.java)
    }

    /**
     * Four adapters cover the table types, including the two F1 row and session types, and each
     * applies wherever that type appears in a response.
     */
    fun createTablesApi(client: OkHttpClient): TableApi {
        val gson = with(GsonBuilder()) {
            registerTypeAdapter(Table::class.java, TablesDeserializer())
            registerTypeAdapter(TableResponse::class.java, TableResponseDeserializer())
            registerTypeAdapter(F1TableRow::class.java, F1TablesDeserializer())
            registerTypeAdapter(Session::class.java, F1ResultTablesDeserializer())
            create()
        }

        return ApiClientHolder(client, "https://api.sportsapp.example/api/", gson)
                .retrofit
                .create(TableApi::class.java)
    }

    fun createTablesResultsApi(client: OkHttpClient): F1SessionsApi {
        // A builder with nothing registered, so this behaves like a default Gson.
        val gson = GsonBuilder().create()

        return ApiClientHolder(client, "https://api.sportsapp.example/api/", gson)
                .retrofit
                .create(F1SessionsApi::class.java)
    }

    /**
     * Schedule responses deserialize through BaseScheduleResponse's adapter.
     */
    fun createSchedulesApi(client: OkHttpClient): ScheduleApi {
        val gson = with(GsonBuilder()) {
            registerTypeAdapter(BaseScheduleResponse::class.java, SchedulesDeserializer())
            create()
        }

        return ApiClientHolder(client, "https://api.sportsapp.example/api/", gson)
                .retrofit
                .create(ScheduleApi::class.java)
    }

}
