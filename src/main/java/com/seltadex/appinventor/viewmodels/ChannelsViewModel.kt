/*
 * Loads the channel list for one category into observable state. The category is read once from
 * the saved arguments during construction, which also starts the first fetch. loadChannels can be
 * called again to refetch, and observers see Loading followed by the repository's Resource.
 */
package com.seltadex.appinventor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltadex.appinventor.models.Channel
import data.Repository
import data.Resource
import kotlinx.coroutines.launch

class ChannelsViewModel(
    private val repository: Repository,
    savedStateHandle: SavedStateHandle,
    private val api: String
) : ViewModel() {

        private val mutableChannels = MutableLiveData<Resource<List<Channel>>>()
        val channels: LiveData<Resource<List<Channel>>> = mutableChannels

        val category: String

    init {
        if (!savedStateHandle.contains("cat")) {
            throw IllegalArgumentException("Required argument \"cat\" is missing and does not have an android:defaultValue")
        }
        // A missing or null "cat" makes construction throw, so no fetch starts.
        category = savedStateHandle.get<String>("cat")
            ?: throw IllegalArgumentException("Argument \"cat\" is marked as non-null but was passed a null value")
        loadChannels()
    }

    fun loadChannels() {
        // Loading is set before the coroutine runs, so a refetch shows up at once.
        mutableChannels.value = Resource.Loading

        viewModelScope.launch {
            val result = repository.fetchChannels(api, category)
            mutableChannels.value = result
        }

    }
    }
