package observers

import android.view.View
import androidx.lifecycle.Observer
import com.seltadex.appinventor.R
import com.seltadex.appinventor.fragments.ChannelsFragment
import com.seltadex.appinventor.models.Channel
import data.Resource

/**
 * Shows the channels screen's state: the spinner while loading, the list on success and the error
 * layout with the text for the error code on failure.
 */
class ChannelsObserver(private val fragment: ChannelsFragment) : Observer<Resource<List<Channel>>> {

    override fun onChanged(resource: Resource<List<Channel>>) {
        // The binding is read on every change, so it must be set before the observer fires.
        val binding = fragment.screenBinding
        // The spinner shows only in Loading; Success and Error both hide it.
        binding.pbRecycler.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
        when (resource) {
            is Resource.Loading -> binding.errorLayout.rootView.visibility = View.GONE
            is Resource.Success -> {
                // Only Success replaces the list; Loading and Error leave the adapter's earlier
                // list in place.
                fragment.screenAdapter.submitList(resource.data)
                binding.errorLayout.rootView.visibility = View.GONE
            }
            is Resource.Error -> {
                binding.errorLayout.rootView.visibility = View.VISIBLE
                // Code 0 maps to no internet, 1 to a connection error, anything else to an
                // unexpected error.
                binding.errorLayout.errorDes.text = when (resource.code) {
                    0 -> fragment.getString(R.string.no_internet)
                    1 -> fragment.getString(R.string.connection_error)
                    else -> fragment.getString(R.string.unexpected_error)
                }
            }
        }
    }
}
