/*
 * Shows a fixed set of twelve categories in a two-column grid and opens the chosen category by its
 * title. onCreate fills the list in code, hands it to the adapter and asks the host's ad manager
 * to load ads. Both that call and the banner load require the host activity to be MainActivity, or
 * the cast throws ClassCastException. onViewCreated needs no loading state, attaches the adapter
 * and reattaches the kept banner or loads a new one. The pause, resume and destroy callbacks hide
 * and show that banner, but only when it is a BannerStandard.
 */
package com.seltadex.appinventor.fragments

import adapters.CatsAdapter
import adapters.setItems
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltadex.appinventor.MainActivity
import com.seltadex.appinventor.R
import com.seltadex.appinventor.databinding.FragmentRecyclerBinding
import com.seltadex.appinventor.models.Cat
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard
import navigation.ViewNavigation
import screens.OpenCategoryDirections

class HomeFragment : Fragment(R.layout.fragment_recycler) {

    private val binding: FragmentRecyclerBinding by viewBinding()
    private lateinit var catsAdapter: CatsAdapter
    /**
     * Owned by the fragment and filled once in each onCreate, so a new fragment instance starts
     * again from an empty list.
     */
    private val cats: MutableList<Cat> = ArrayList()
    private var banner: Banner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ids run from 0 to 11 in the order the categories are added, and the list shows them
        // in that order.
        cats.add(
            Cat(
                0,
                title = "CRICKET",
                profileUrl = "https://1.bp.blogspot.com/-9pMsMQFu6Cg/X-sQR1iGHEI/AAAAAAAABY0/SyCZiflpZ_I1U3VWEAP0aZYR5kl4o3C_ACLcBGAsYHQ/s320/PicsArt_12-29-02.03.42.jpg"
            )
        )
        cats.add(
            Cat(
                1,
                title = "FOOTBALL",
                profileUrl = "https://1.bp.blogspot.com/-cVM_4-MN8EU/X-sQR4cG4PI/AAAAAAAABY4/V-ouWhYmt144Js1nvvDsYJrmxeGSxOIRACLcBGAsYHQ/s320/PicsArt_12-29-10.48.46.jpg"
            )
        )
        cats.add(
            Cat(
                2,
                title = "BANGLA",
                profileUrl = "https://1.bp.blogspot.com/-992ybI_-oFc/X9n0Xy76guI/AAAAAAAAAAM/PfFtjC069KgRN7ERmlSdqTygGaN546YCgCLcBGAsYHQ/s1505/PicsArt_12-16-05.32.48.jpg"
            )
        )
        cats.add(
            Cat(
                3,
                title = "INDIA",
                profileUrl = "https://1.bp.blogspot.com/-pMgwqFjCt54/X9n1xPyIwJI/AAAAAAAAAAc/VLFsyeWlr_gnctNvpIIofKCYMidSQexfACLcBGAsYHQ/s1505/PicsArt_12-16-05.33.50.jpg"
            )
        )
        cats.add(
            Cat(
                4,
                title = "PAKISTAN",
                profileUrl = "https://1.bp.blogspot.com/-BVNVMbZ-GcQ/X9n1pyqg5aI/AAAAAAAAAAY/LM2xz6FZUcgkyVLAtpBsOpMOfsf5IuHYACLcBGAsYHQ/s1505/PicsArt_12-16-05.33.22.jpg"
            )
        )
        cats.add(
            Cat(
                5,
                title = "KOLKATA",
                profileUrl = "https://1.bp.blogspot.com/-BqILOZHA09I/X_hYXIBjEPI/AAAAAAAABdE/oDSk4XMkKFYWyFyNqog94VMnlDLRkZJ3QCLcBGAsYHQ/s320/P1.jpg"
            )
        )
        cats.add(
            Cat(
                6,
                title = "BANGLA IPTV",
                profileUrl = "https://1.bp.blogspot.com/-n8h3mZSTTis/X_hYXnSuRjI/AAAAAAAABdI/0qUtkoEfS90QGW3nIyarFMU9bCItlr2dACLcBGAsYHQ/s320/P2.jpg"
            )
        )
        cats.add(
            Cat(
                7,
                title = "MOVIES",
                profileUrl = "https://1.bp.blogspot.com/-d2iNghr7RCg/X9n8dvVglKI/AAAAAAAAAA0/i0asAepN8cspmhm-XlvQrOhMPe0HozPvgCLcBGAsYHQ/s1505/PicsArt_12-16-06.20.15.jpg"
            )
        )
        cats.add(
            Cat(
                8,
                title = "NEWS",
                profileUrl = "https://1.bp.blogspot.com/-bxyRrZAJ--g/X9n8kb48ADI/AAAAAAAAAA4/vVacuMQIIs8Dx3KBLhrgHU5lvI30ToiuACLcBGAsYHQ/s1505/PicsArt_12-16-06.18.32.jpg"
            )
        )
        cats.add(
            Cat(
                9,
                title = "MUSICS",
                profileUrl = "https://1.bp.blogspot.com/-lf2M3XZ6jNU/X9n8XmqgFII/AAAAAAAAAAw/oIRkt5wkHeAmxNnWsN8X00AA_8xfrihfACLcBGAsYHQ/s1505/PicsArt_12-16-06.22.29.jpg"
            )
        )
        cats.add(
            Cat(
                10,
                title = "INFOTAINMENT",
                profileUrl = "https://1.bp.blogspot.com/-z_EHY6hBCT8/X9n8qNV68lI/AAAAAAAAAA8/teXSV60zWO8UYUa86dwvBOsQYHobOgPdwCLcBGAsYHQ/s1505/PicsArt_12-16-06.18.06.jpg"
            )
        )
        cats.add(
            Cat(
                11,
                title = "KIDS",
                profileUrl = "https://1.bp.blogspot.com/-FtVzV2hkJfo/X9n8vn7EcBI/AAAAAAAAABA/T4xBF-4z5_I8ncUO_uDF4g0qXC5RCB0VQCLcBGAsYHQ/s1505/PicsArt_12-16-06.17.20.jpg"
            )
        )

        // The click passes the title, not the id, so the category screen gets the exact string
        // shown here, such as "BANGLA IPTV".
        catsAdapter = CatsAdapter { cat ->
            view?.let {
                ViewNavigation.findController(it).navigate(OpenCategoryDirections(cat.title))
            }
        }
        // The adapter is filled here, before any view exists, so the grid has all twelve items as
        // soon as it is attached.
        catsAdapter.setItems(cats)

        (requireActivity() as MainActivity).adManager.loadAds(requireContext())
    }

    /**
     * A banner of any other Banner type is not hidden here or in onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        (banner as? BannerStandard)?.hideBanner()
    }

    /**
     * This pairs with onResume, so the banner is hidden whenever the fragment leaves the
     * foreground and shown again when it returns.
     */
    override fun onPause() {
        super.onPause()
        (banner as? BannerStandard)?.hideBanner()
    }

    override fun onResume() {
        super.onResume()
        (banner as? BannerStandard)?.showBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // The categories are built in code, so there is nothing to wait for and the progress
            // bar is hidden at once.
            pbRecycler.visibility = View.GONE
            (recycler.layoutManager as GridLayoutManager).spanCount = 2
            recycler.setAdapter(catsAdapter)
        }


        // load banner from instance if exist
        banner?.let {
            (it.parent as? LinearLayout)?.removeAllViews()
            // The banner is first detached from its old parent, because a view can have only one
            // parent; addView would throw otherwise.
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
