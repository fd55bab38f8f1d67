package com.seltadex.appinventor

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle

import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import ads.AdStateHolder

import app.di.FallbackNavigateUpListener
import app.di.MainActivityBase
import app.di.NavDestinationListener

import com.google.android.material.navigation.NavigationView
import com.rockmods.msg.MyDialog
import com.seltadex.appinventor.databinding.ActivityMainBinding
import com.seltadex.appinventor.fragments.PlayerFragment
import com.seltadex.appinventor.fragments.RadioFragment
import com.seltadex.appinventor.fragments.WebFragment
import com.seltadex.appinventor.fragments.YoutubeFragment

import f1.d

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Lambda

import n1.e_2

import q3.g_2

import c1.b
import c1.d
import c1.g
import c1.l
import c1.o

import f1.a
import f1.b
import f1.c

import libmembers.*

import q0.a

import reflection.Property

class MainActivity : MainActivityBase(R.layout.activity_main) {
    val binding by a8.c_2.s(this, ActivityMainBinding::class.java, 1, e_2.b)

    lateinit var appBarConfiguration: f1.b_2
    lateinit var navController: c1.k_2
    lateinit var adManager: AdStateHolder

    /** The binding under the name ActionDispatcher and NavDestinationListener call. */
    fun getBinding2(): ActivityMainBinding = binding

    companion object {
        /** The delegated properties under the name ActionDispatcher reads (Kotlin's own array is synthetic). */
        @JvmField
        val delegatedProperties: Array<Property<Any>> = arrayOf(Property.Reference(MainActivity::class.java, "binding", "getBinding()Lcom/seltadex/appinventor/databinding/ActivityMainBinding;", 0))
    }

    /**
     * The function of the fallback up listener `{ false }`: up that the navigation does not handle
     * is left to the base class. SharedKeyHolder, the listener's SAM adapter, names it as its
     * delegate.
     */
    object NavigateUpHandler : Lambda<Boolean>(0), () -> Boolean, functions.FunctionBase<Boolean> {
        override fun invoke(): Boolean = false
    }

    override fun F(): Boolean {
        val topDestinationIds: Set<Int> = appBarConfiguration.a
        val openableLayout: q0.c_2? = appBarConfiguration.b
        val fragmentDestination = navController.g()
        val handled = if ((openableLayout != null) && (fragmentDestination != null) && g_2.u(fragmentDestination, topDestinationIds)) {
            openableLayout.a()
            true
        } else {
            navController.navigateUp()
        }
        // The three results are or-ed in this order, so a handled up skips the fallback listener
        // and the base implementation.
        return handled || appBarConfiguration.c?.b() == true || super.F()
    }

    override fun onBackPressed() {


        val drawer = binding.drawerLayout.f(GravityCompat.START)
        // An open drawer takes the back press first; nothing else runs until it is closed.
        if (drawer != null && binding.drawerLayout.n(drawer)) {
            binding.drawerLayout.c(GravityCompat.START)
        }
        else if (navController.g()==navController.d(R.id.playerFragment)){
            val nph = y().F(binding.navHostFragment.id)
            // The first child fragment of the nav host is taken as the visible screen; the cast
            // assumes the destination check above matched its type.
            val fragment = nph?.let { it.j().J()[0] as PlayerFragment }
            // In full screen, back leaves full screen instead of popping the player.
            if (fragment?.isFullScreen==true) fragment.exitFullScreen(false) else h.b()
        }else if(navController.g() == navController.d(R.id.navigation_youtube)){
            val nph = y().F(binding.navHostFragment.id)
            val fragment = nph?.let { it.j().J()[0] as YoutubeFragment }
            // Web-based screens go back through their WebView history before back leaves the
            // screen.
            if (fragment != null && fragment.getBinding().web.canGoBack()) {
                fragment.getBinding().web.goBack()
            } else {

                h.b()
            }

        }else if(navController.g() == navController.d(R.id.navigation_radio)){
            val nph = y().F(binding.navHostFragment.id)
            val fragment = nph?.let { it.j().J()[0] as RadioFragment }
            if (fragment != null && fragment.getBinding().web.canGoBack()) {
                fragment.getBinding().web.goBack()
            } else {

                h.b()
            }

        }else if(navController.g() == navController.d(R.id.webFragment2)){
            val nph = y().F(binding.navHostFragment.id)
            val fragment = nph?.let { it.j().J()[0] as WebFragment }
            if (fragment != null && fragment.getBinding().web.canGoBack()) {
                fragment.getBinding().web.goBack()
            } else {

                h.b()
            }

        }

        else h.b()



    }

@SuppressLint("SourceLockedOrientationActivity")
override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val nph = y().F(binding.navHostFragment.id)
        val fragment = nph?.j()?.J()?.get(0)
        if (fragment is PlayerFragment) {
        // player
        if(newConfig.orientation ==    Configuration.ORIENTATION_LANDSCAPE) fragment.enterFullScreen(true) else fragment.exitFullScreen(true)
        }

        }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val navHostFragment = y().F(binding.navHostFragment.id) as NavHostFragment
        // Walk up the fragment hierarchy until a NavController is found
        var fragment: Fragment? = navHostFragment
        var controller: c1.k_2
        while (true) {
            if (fragment == null) {
                val view = navHostFragment.L
                if (view != null) {
                    controller = a8.c_2.j(view)
                } else {
                    val dialogFragment = navHostFragment as? DialogFragment
                    val decorView = dialogFragment?.z0?.window?.decorView
                        ?: throw IllegalStateException("Fragment $navHostFragment does not have a NavController set")
                    controller = a8.c_2.j(decorView)
                }
                break
            }
            if (fragment is NavHostFragment) {
                controller = fragment.o0 as c1.k_2
                break
            }
            val primaryNavigationFragment = fragment.s().w
            if (primaryNavigationFragment is NavHostFragment) {
                controller = primaryNavigationFragment.o0 as c1.k_2
                break
            }
            fragment = fragment.B
        }
        navController = controller

        val topLevelDestinations = setOf(R.id.navigation_home, R.id.navigation_youtube, R.id.navigation_radio)
        // Home, YouTube and radio are top-level, so up on them opens the drawer instead of
        // navigating; the listener returning false leaves unhandled up to the base class.
        appBarConfiguration = f1.b_2(HashSet(topLevelDestinations), binding.drawerLayout, FallbackNavigateUpListener { false }, null)
        C().apply {
            y(binding.toolbar)
        }
        // Setup the ActionBar with navController and 3 top level destinations
        navController.b( f1.a_2(this,appBarConfiguration))

        // Keep the navigation drawer and the bottom navigation in sync with the navController

        val navigationView: NavigationView = binding.navView
        navigationView.setNavigationItemSelectedListener(f1.c_2(navController, navigationView, 0))
        // The destination listeners hold the views weakly so the controller does not keep them
        // alive after the activity is gone.
        val weakReference = WeakReference(navigationView)
        navController.b(f1.e_2(weakReference, navController))

        val bottomNavigationView: j6.f_2 = binding.bottomNav
        bottomNavigationView.setOnItemSelectedListener (d(
            navController,
            0
        ))
        val weakReference2 = WeakReference(bottomNavigationView)
        navController.b(f1.f_2(weakReference2, navController))
        navController.b(NavDestinationListener(this))

        // This replaces the drawer listener set a few lines above, so drawer selections go to
        // d(this, 1).
        binding.navView.setNavigationItemSelectedListener(d(this, 1))



        val extras = intent.extras
        if (extras != null && extras.containsKey("slug")) {
            // A present "slug" key with a null value throws here; an intent with it opens the
            // player straight from home.
            val slug = extras.getString("slug")!!
            val bundle = Bundle()
            bundle.putString("slug", slug)
            navController.l(R.id.action_navigation_home_to_playerFragment, bundle,null)
        }


    }


    override fun onResume() {
        MyDialog.ShowMyMsg(this)
        super.onResume()
        // When z4.a_2.f(this) is false on resume, an open player screen is popped.
        if(!z4.a_2.f(this)) {
            if (navController.g()==navController.d(R.id.playerFragment)) {
                navController.o()
            }
        }

    }


}

