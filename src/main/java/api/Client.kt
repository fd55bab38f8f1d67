package api

import com.seltadex.appinventor.models.AppData
import com.seltadex.appinventor.models.Channel
import com.seltadex.appinventor.models.ChannelItem
import com.seltadex.appinventor.models.Data
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The channel API. Retrofit's base URL is fixed, so every call takes its full URL, built from the
 * `api` string (Remote Config or the "api_url" setting, ending in "/"):
 * `{api}app`, `{api}channels?cat={category}` and `{api}channel?slug={slug}`.
 */
interface Client {
    @GET
    suspend fun appData(@Url url: String): Data<AppData>

    /**
     * Retrofit appends cat as a query parameter, so url must be the bare path, e.g. {api}channels.
     */
    @GET
    suspend fun channels(@Url url: String, @Query("cat") category: String): Data<List<Channel>>

    /**
     * Here slug is appended the same way, e.g. {api}channel?slug=abc.
     */
    @GET
    suspend fun channel(@Url url: String, @Query("slug") slug: String): Data<ChannelItem>
}
