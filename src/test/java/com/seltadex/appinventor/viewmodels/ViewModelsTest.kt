/*
 * Builds both view models directly, each with a SavedStateHandle holding its navigation argument,
 * a repository on a plain Retrofit client, and the local server's URL. settle runs the main looper
 * until a LiveData value leaves Loading. The tests then check the loaded data, the failure on a
 * missing argument, and that the player link survives a failed reload.
 */
package com.seltadex.appinventor.viewmodels

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.Client
import com.google.gson.Gson
import data.Repository
import data.Resource
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ChannelApiServer

/** The list and player view models load through the repository from their navigation argument. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    private val server = ChannelApiServer().start()
    private val repository = Repository(Retrofit.Builder().baseUrl("https://streamhost.example/api/")
        .client(OkHttpClient()).addConverterFactory(GsonConverterFactory.create(Gson())).build()
        .create(Client::class.java), RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.stop()

    /**
     * Up to 100 rounds of idling and 100 ms sleeps, about 10 seconds; returns the first value that
     * is not Loading, a null value included, or whatever is left at the end.
     */
    private fun <T> settle(value: () -> Resource<T>?): Resource<T>? {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value() !is Resource.Loading) return value()
            Thread.sleep(100)
        }
        return value()
    }

    @Test
    fun channelsOfTheCategoryArgument() {
        val model = ChannelsViewModel(repository, SavedStateHandle(mapOf("cat" to "FOOTBALL")), server.url())
        val channels = settle { model.channels.value } as Resource.Success
        assertEquals(listOf("football-one", "football-two"), channels.data.map { it.slug })
        // An empty SavedStateHandle has no cat, so construction itself fails.
        assertTrue(runCatching { ChannelsViewModel(repository, SavedStateHandle(), server.url()) }
            .exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun playerLinkStaysWhenAReloadFails() {
        val model = ViewModelPlayer(SavedStateHandle(mapOf("slug" to "news-one")), repository, server.url())
        settle { model.channel.value } as Resource.Success
        val link = model.link
        assertTrue(link!!.contains("news-one"))
        // With the server stopped, the reload fails with code 1, the code RepositoryTest gets from
        // a stopped server, and the earlier link is kept.
        server.stop()
        model.loadChannel()
        assertEquals(1, (settle { model.channel.value } as Resource.Error).code)
        assertEquals(link, model.link)
    }
}
