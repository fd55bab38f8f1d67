/*
 * Lists channels in a three-column grid, with data from ChannelsViewModel and the screen updated
 * by ChannelsObserver. onCreate builds the adapter first, then registers the observer with the
 * fragment itself as lifecycle owner, so both outlive any one view. Each later onViewCreated wires
 * retry, attaches that same adapter, shows the progress bar only while the adapter is empty, and
 * puts up an ad banner. The banner is kept in the fragment and moved into each new view rather
 * than loaded again.
 */
package com.seltadex.appinventor.fragments

import adapters.ChannelsAdapter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltadex.appinventor.MainActivity
import com.seltadex.appinventor.R
import com.seltadex.appinventor.databinding.FragmentRecyclerBinding
import com.seltadex.appinventor.viewmodels.ChannelsViewModel
import com.startapp.sdk.ads.banner.Banner
import navigation.ViewNavigation
import observers.ChannelsObserver
import screens.BaseFragment
import screens.OpenChannelDirections

class ChannelsFragment : BaseFragment(R.layout.fragment_recycler) {

    private val binding: FragmentRecyclerBinding by viewBinding()

    private val viewModel: ChannelsViewModel by viewModels()
    /**
     * Set in onCreate; reading screenAdapter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channelsAdapter: ChannelsAdapter
    /**
     * Outlives the view, so a recreated view reuses this banner instead of loading a second one.
     */
    private var banner: Banner? = null

    /** The binding and the adapter, as ChannelsObserver reads them. */
    internal val screenBinding: FragmentRecyclerBinding get() = binding
    internal val screenAdapter: ChannelsAdapter get() = channelsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelsAdapter = ChannelsAdapter { channel ->
            view?.let {
                // The navigation controller is found from the view, so a click that arrives while
                // there is no view is dropped.
                ViewNavigation.findController(it).navigate(OpenChannelDirections(channel.slug))
            }
        }

        viewModel.channels.observe(this, ChannelsObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            errorLayout.btnRetry.setOnClickListener {
                // The error layout is hidden and the channels are fetched again.
                errorLayout.rootView.visibility = View.GONE
                viewModel.loadChannels()
            }

            recycler.setHasFixedSize(true)
            (recycler.layoutManager as GridLayoutManager).spanCount = 3
            recycler.adapter = channelsAdapter

            // When the view is rebuilt from the back stack, the adapter may already hold channels,
            // so the progress bar stays hidden.
            pbRecycler.visibility = if (channelsAdapter.itemCount > 0) View.GONE else View.VISIBLE
        }

        // load banner from instance if exist
        banner?.let {
            (it.parent as? LinearLayout)?.removeAllViews()
            binding.adLayout.run {
                removeAllViews()
                addView(it)
            }
        } ?: run {
            // load new banner
            banner = (requireActivity() as MainActivity).adManager.loadBanner(requireActivity(), binding.adLayout)
        }
    }
}
