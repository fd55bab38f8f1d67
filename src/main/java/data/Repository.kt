package data

import android.content.Context
import android.net.ConnectivityManager
import api.Client
import com.seltadex.appinventor.models.AppData
import com.seltadex.appinventor.models.Channel
import com.seltadex.appinventor.models.ChannelItem
import com.seltadex.appinventor.models.Data
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.IOException

/**
 * Calls the channel API and hands back the payload of its `Data` wrapper as Resource.Success, or
 * Resource.Error with the code ActionDispatcher reads: 0 no internet (no connected active network),
 * 1 connection error (IOException, or an HTTP error status such as 404 for an unknown slug),
 * 2 anything else (for example a body that does not parse).
 */
class Repository(private val client: Client, private val context: Context) {

    suspend fun fetchAppData(api: String): Resource<AppData> =
        call { client.appData("${api}app") }

    suspend fun fetchChannels(api: String, category: String): Resource<List<Channel>> =
        call { client.channels("${api}channels", category) }

    suspend fun fetchChannel(slug: String, api: String): Resource<ChannelItem> =
        call { client.channel("${api}channel", slug) }

    private suspend fun <T> call(request: suspend () -> Data<T>): Resource<T> {
        if (!isConnected()) {
            // Checked before the request, so no network gives code 0 without any call being made.
            return Resource.Error(0)
        }
        return try {
            Resource.Success(request().data)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine cancels it instead of reporting
            // code 2.
            throw e
        } catch (e: IOException) {
            Resource.Error(1)
        } catch (e: HttpException) {
            // HttpException is not an IOException, so it needs its own clause to map to 1.
            Resource.Error(1)
        } catch (e: Exception) {
            Resource.Error(2)
        }
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        // A missing service or no active network counts as not connected.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = manager?.activeNetworkInfo
        return network != null && network.isConnected
    }
}
