/*
 * Fetches the app's data for the splash screen from the given api value. appData starts as
 * Loading, so observers have a state before loadData is first called. Each call resets it to
 * Loading and then publishes the repository's Resource.
 */
package com.seltadex.appinventor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.AdStateHolder
import com.seltadex.appinventor.models.AppData
import data.Repository
import data.Resource
import kotlinx.coroutines.launch

class ViewModelSplash(
    private val repository: Repository,
    private val adManager : AdStateHolder
)  : ViewModel() {
    @JvmField
    val appData = MutableLiveData<Resource<AppData>>(Resource.Loading)

    fun loadData(api: String){
        appData.value = Resource.Loading

        viewModelScope.launch {
            val response = repository.fetchAppData(api)
            // The one ad holder gets the app data before the observers hear of the success.
            if (response is Resource.Success) {
                // A failed fetch leaves the ad holder's existing app data untouched.
                adManager.appData = response.data
            }
            appData.value = response
        }
    }
}
