/*
 * Robolectric tests of the Hilt graph as MainActivity starts it. The ad holder is a single shared
 * instance, and ChannelsViewModel is built by the component from the launching intent's "cat"
 * extra. JUnit makes a new instance per test, so each test starts its own ChannelApiServer. Its
 * URL is written to the "rtstv" preferences before the test, and the server is stopped after it.
 */
package app.di

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.seltadex.appinventor.MainActivity
import com.seltadex.appinventor.models.Channel
import com.seltadex.appinventor.viewmodels.ChannelsViewModel
import data.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.ChannelApiServer

/** The injection graph as the app starts it: MainActivity's ad holder and the view-model factory. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val server = ChannelApiServer().start()

    @Before
    fun pointAtServer() {
        RuntimeEnvironment.getApplication().getSharedPreferences("rtstv", 0).edit()
            .putString("api_url", server.url()).commit()
    }

    @After
    fun stop() = server.stop()

    private fun launch(intent: Intent = Intent()) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun mainActivityGetsTheOneAdHolder() {
        // Two separate activities receive the same holder, so it is scoped above the activity.
        assertSame(launch().adManager, launch().adManager)
    }

    @Test
    fun channelsViewModelIsBuiltByTheComponentAndLoadsItsCategory() {
        // The "cat" extra on the launching intent is where the view model finds its category.
        val model = ViewModelProvider(launch(Intent().putExtra("cat", "NEWS"))).get(ChannelsViewModel::class.java)
        // Polls for up to about ten seconds, draining the main looper, until the load reaches
        // Success.
        for (i in 0 until 200) {
            if (model.channels.value is Resource.Success) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        @Suppress("UNCHECKED_CAST")
        val channels = (model.channels.value as Resource.Success<List<Channel>>).data
        // The local server's NEWS category holds these two slugs, in this order.
        assertEquals(listOf("news-one", "news-two"), channels.map { it.slug })
    }

    @Test
    fun channelsViewModelWithoutCategoryThrows() {
        val activity = launch()
        // Without the "cat" extra, creating the view model fails with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            ViewModelProvider(activity).get(ChannelsViewModel::class.java)
        }
    }
}
