/*
 * Loads one channel's details using the slug taken from the saved arguments, and starts the first
 * fetch during construction. Each loadChannel call publishes Loading, then the repository's
 * Resource. On success it first stores the channel's link, so link is already set when observers
 * are notified.
 */
package com.seltadex.appinventor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltadex.appinventor.models.ChannelItem
import data.Repository
import data.Resource
import kotlinx.coroutines.launch

class ViewModelPlayer(
    savedStateHandle: SavedStateHandle,
    private val repository: Repository,
    private val api: String
) : ViewModel() {

    private var slug: String

    val channel = MutableLiveData<Resource<ChannelItem>>()
    /**
     * Stays null until a fetch succeeds; a later failed fetch keeps the previous link.
     */
    var link: String? = null

    init {
        if (!savedStateHandle.contains("slug")) {
            throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
        }
        // A missing or null "slug" makes construction throw before any fetch.
        slug = savedStateHandle.get<String>("slug")
            ?: throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value")
        loadChannel()
    }

    fun loadChannel(){
        channel.value = Resource.Loading

        viewModelScope.launch {
            val result = repository.fetchChannel(slug, api)
            if (result is Resource.Success) {
                link = result.data.link
            }
            channel.value = result
        }
    }
}
