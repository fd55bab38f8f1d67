/*
 * Calls Repository, on the API client from the app's Hilt component, against a local server whose
 * data file holds the channels and app settings. Each fetch takes the server's URL, and each
 * result is a Resource: Success with the data, or Error with a code. The tests pin the codes: 0
 * with no network, 1 for an unknown slug or an unreachable server, and 2 for a response that does
 * not parse.
 */
package data

import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.di.AppComponent
import com.seltadex.appinventor.App
import com.seltadex.appinventor.models.Ad
import com.seltadex.appinventor.models.AppData
import com.seltadex.appinventor.models.Channel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import server.ChannelApiServer

/** The repository on the component's Retrofit client, against the API stand-in and its data file. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = Repository((app.generatedComponent() as AppComponent).apiProvider.get(), app)
    private val server = ChannelApiServer().start()
    private val api = server.url()

    @After
    fun stop() = server.stop()

    /**
     * Both helpers cast, so a result of the other kind fails the test with ClassCastException.
     */
    private fun code(result: Resource<*>) = (result as Resource.Error).code

    private fun <T> data(result: Resource<T>) = (result as Resource.Success<T>).data

    @Test
    fun eachCallReturnsTheItemsOfTheDataFile(): Unit = runBlocking {
        assertEquals(AppData(1, Ad("unity-game-id", true, true, false), Ad("startapp-app-id", true, true, true)),
            data(repository.fetchAppData(api)))
        assertEquals(listOf(Channel("News One", "https://images.example/channels/news-one.png", "news-one"),
            Channel("News Two", "https://images.example/channels/news-two.png", "news-two")),
            data(repository.fetchChannels(api, "NEWS")))
        // fetchChannel takes the slug first and the URL second, the reverse of fetchChannels.
        val item = data(repository.fetchChannel("cricket-two", api))
        assertEquals("https://streams.example/live/cricket-two/index.m3u8", item.link)
        assertEquals(listOf("cricket-one", "cricket-three"), item.related.map { it.slug })
    }

    @Test
    fun failuresGiveTheirErrorCodes(): Unit = runBlocking {
        assertEquals(1, code(repository.fetchChannel("no-such-channel", api)))
        val file = File.createTempFile("channels", ".json").apply { deleteOnExit() }
        // This app entry cannot be read as app data, so fetching it gives code 2.
        file.writeText("""{"app": {"version": "new"}, "channels": []}""")
        val unparsable = ChannelApiServer(file.toPath()).start()
        assertEquals(2, code(repository.fetchAppData(unparsable.url())))
        unparsable.stop()
        // Once the main server is stopped, the same URL gives 1, as an unknown slug does.
        server.stop()
        assertEquals(1, code(repository.fetchChannels(api, "NEWS")))
    }

    @Test
    fun noNetworkGivesZero(): Unit = runBlocking {
        // A disconnected active network gives 0 even though the server is still running.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        assertEquals(0, code(repository.fetchAppData(api)))
    }
}
