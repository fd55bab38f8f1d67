/*
 * Hosts the app's navigation: it builds a NavController over a drawer, a toolbar and a bottom bar,
 * then routes up presses, back presses and orientation changes to whichever fragment is current.
 * onCreate must run before the other overrides, because it assigns the lateinit navController and
 * appBarConfiguration that they read. Back presses are handled in order: the open drawer, then the
 * player's full-screen state, then the WebView history of the web-based fragments, and only then
 * the dispatcher. Several destination listeners keep the drawer and bottom bar selection in step
 * with the controller.
 */
package com.seltadex.appinventor

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle

import androidx.core.view.GravityCompat
import androidx.customview.widget.Openable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration

import ads.AdStateHolder

import app.di.FallbackNavigateUpListener
import app.di.MainActivityBase
import app.di.NavDestinationListener
import app.navigation.ActionDispatcher
import app.navigation.AppBarConfig
import app.navigation.BottomNavSyncListener
import app.navigation.NavViewSyncListener

import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.rockmods.msg.MyDialog
import com.seltadex.appinventor.databinding.ActivityMainBinding
import com.seltadex.appinventor.fragments.PlayerFragment
import com.seltadex.appinventor.fragments.RadioFragment
import com.seltadex.appinventor.fragments.WebFragment
import com.seltadex.appinventor.fragments.YoutubeFragment

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Lambda

import n1.e_2

import q3.g_2

import c1.d

import libmembers.*

import reflection.Property

class MainActivity : MainActivityBase(R.layout.activity_main) {
    /**
     * Inflated view holder used by setContentView in onCreate and by every handler below; the
     * companion's delegatedProperties entry describes this property through the getter getBinding.
     */
    val binding by a8.c_2.s(this, ActivityMainBinding::class.java, 1, e_2.b)

    /**
     * Both are assigned in onCreate. Reading either earlier throws
     * UninitializedPropertyAccessException, so onSupportNavigateUp, onBackPressed and onResume
     * depend on onCreate having run.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController
    lateinit var adManager: AdStateHolder

    /** The binding under the name ActionDispatcher and NavDestinationListener call. */
    fun getBinding2(): ActivityMainBinding = binding

    /**
     * Holds one entry, which describes the binding property of this class.
     */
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

    /**
     * Opens the drawer instead of navigating when all three conditions hold: the configuration has
     * an openable layout, there is a current destination, and the g_2.u check against the
     * top-level ids passes. In every other case navigateUp decides.
     */
    override fun onSupportNavigateUp(): Boolean {
        val topDestinationIds: Set<Int> = appBarConfiguration.topLevelDestinations
        val openableLayout: Openable? = appBarConfiguration.openableLayout
        val fragmentDestination = navController.currentDestination
        val handled = if ((openableLayout != null) && (fragmentDestination != null) && g_2.u(fragmentDestination, topDestinationIds)) {
            openableLayout.open()
            true
        } else {
            navController.navigateUp()
        }
        // Short-circuit order matters: the fallback runs only if the press is still unhandled, and
        // super runs only if both before it return false. With the { false } fallback set in
        // onCreate, super is reached whenever navigateUp fails.
        return handled || appBarConfiguration.fallbackOnNavigateUpListener?.onNavigateUp() == true || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {


        // If the lookup returns a drawer and it is open, the press only closes the drawer and the
        // destination checks below are skipped.
        val drawer = binding.drawerLayout.f(GravityCompat.START)
        if (drawer != null && binding.drawerLayout.isDrawerOpen(drawer)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        else if (navController.currentDestination==navController.d(R.id.playerFragment)){
            val nph = supportFragmentManager.findFragmentById(binding.navHostFragment.id)
            // Takes the nav host's first child fragment as the fragment on screen for the current
            // destination.
            val fragment = nph?.let { it.childFragmentManager.fragments[0] as PlayerFragment }
            // In full screen, back first leaves full screen, passing false, whereas rotation
            // passes true. A second back then reaches the dispatcher.
            if (fragment?.isFullScreen==true) fragment.exitFullScreen(false) else onBackPressedDispatcher.onBackPressed()
        }else if(navController.currentDestination == navController.d(R.id.navigation_youtube)){
            val nph = supportFragmentManager.findFragmentById(binding.navHostFragment.id)
            val fragment = nph?.let { it.childFragmentManager.fragments[0] as YoutubeFragment }
            // Steps back one page in the WebView while it has history, so leaving the destination
            // takes as many presses as pages visited plus one. The radio and web branches below
            // follow the same pattern.
            if (fragment != null && fragment.getBinding().web.canGoBack()) {
                fragment.getBinding().web.goBack()
            } else {

                onBackPressedDispatcher.onBackPressed()
            }

        }else if(navController.currentDestination == navController.d(R.id.navigation_radio)){
            val nph = supportFragmentManager.findFragmentById(binding.navHostFragment.id)
            val fragment = nph?.let { it.childFragmentManager.fragments[0] as RadioFragment }
            if (fragment != null && fragment.getBinding().web.canGoBack()) {
                fragment.getBinding().web.goBack()
            } else {

                onBackPressedDispatcher.onBackPressed()
            }

        }else if(navController.currentDestination == navController.d(R.id.webFragment2)){
            val nph = supportFragmentManager.findFragmentById(binding.navHostFragment.id)
            val fragment = nph?.let { it.childFragmentManager.fragments[0] as WebFragment }
            if (fragment != null && fragment.getBinding().web.canGoBack()) {
                fragment.getBinding().web.goBack()
            } else {

                onBackPressedDispatcher.onBackPressed()
            }

        }

        else onBackPressedDispatcher.onBackPressed()



    }

@SuppressLint("SourceLockedOrientationActivity")
override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val nph = supportFragmentManager.findFragmentById(binding.navHostFragment.id)
        // Only the nav host's first child is examined, and only a PlayerFragment reacts to
        // rotation.
        val fragment = nph?.childFragmentManager?.fragments?.get(0)
        if (fragment is PlayerFragment) {
        // player
        if(newConfig.orientation ==    Configuration.ORIENTATION_LANDSCAPE) fragment.enterFullScreen(true) else fragment.exitFullScreen(true)
        }

        }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The layout must be set first, because findFragmentById below only finds the nav host
        // once the view is inflated.
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
        // Walk up the fragment hierarchy until a NavController is found
        var fragment: Fragment? = navHostFragment
        var controller: NavController
        // Walks up from the nav host. Because the start is itself a NavHostFragment, the first
        // pass normally stops at the check below. Only if the chain runs out does the lookup try
        // the host's view, then a dialog window's decor view, and otherwise throws
        // IllegalStateException.
        while (true) {
            if (fragment == null) {
                val view = navHostFragment.view
                if (view != null) {
                    controller = Navigation.findNavController(view)
                } else {
                    val dialogFragment = navHostFragment as? DialogFragment
                    val decorView = dialogFragment?.dialog?.window?.decorView
                        ?: throw IllegalStateException("Fragment $navHostFragment does not have a NavController set")
                    controller = Navigation.findNavController(decorView)
                }
                break
            }
            if (fragment is NavHostFragment) {
                controller = fragment.navController
                break
            }
            // Checks the parent manager's primary navigation fragment before climbing to the
            // parent fragment.
            val primaryNavigationFragment = fragment.parentFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is NavHostFragment) {
                controller = primaryNavigationFragment.navController
                break
            }
            fragment = fragment.parentFragment
        }
        navController = controller

        val topLevelDestinations = setOf(R.id.navigation_home, R.id.navigation_youtube, R.id.navigation_radio)
        // On these three destinations the toolbar shows no up arrow, and the drawer layout serves
        // as the openable that onSupportNavigateUp opens.
        appBarConfiguration = AppBarConfig(HashSet(topLevelDestinations), binding.drawerLayout, FallbackNavigateUpListener { false }, null).build()
        delegate.apply {
            setSupportActionBar(binding.toolbar)
        }
        // Setup the ActionBar with navController and 3 top level destinations
        navController.addOnDestinationChangedListener( f1.a_2(this,appBarConfiguration))

        // Keep the navigation drawer and the bottom navigation in sync with the navController

        val navigationView: NavigationView = binding.navView
        navigationView.setNavigationItemSelectedListener(f1.c_2(navController, navigationView, 0))
        // The sync listener holds the view only weakly, so the controller's listener list does not
        // keep the drawer view alive; the bottom bar below is held the same way.
        val weakReference = WeakReference(navigationView)
        navController.addOnDestinationChangedListener(NavViewSyncListener(weakReference, navController))

        val bottomNavigationView: NavigationBarView = binding.bottomNav
        // Bottom bar selections are routed through ActionDispatcher with the controller and 0.
        bottomNavigationView.setOnItemSelectedListener (ActionDispatcher(
            navController,
            0
        ))
        val weakReference2 = WeakReference(bottomNavigationView)
        navController.addOnDestinationChangedListener(BottomNavSyncListener(weakReference2, navController))
        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        // Drawer item selections are routed through ActionDispatcher with this activity and 1.
        binding.navView.setNavigationItemSelectedListener(ActionDispatcher(this, 1))



        val extras = intent.extras
        // containsKey is also true for a key stored with a null value, and in that case the !!
        // below throws NullPointerException.
        if (extras != null && extras.containsKey("slug")) {
            val slug = extras.getString("slug")!!
            val bundle = Bundle()
            bundle.putString("slug", slug)
            // A launch carrying a slug opens the player straight from home, with the slug copied
            // into the destination's arguments.
            navController.navigate(R.id.action_navigation_home_to_playerFragment, bundle,null)
        }


    }


    override fun onResume() {
        // Called before super.onResume, so it runs on every resume, including the first one after
        // onCreate.
        MyDialog.ShowMyMsg(this)
        super.onResume()
        // When the z4.a_2.f check returns false while the player is current, the player is popped
        // and the previous destination is shown.
        if(!z4.a_2.f(this)) {
            if (navController.currentDestination==navController.d(R.id.playerFragment)) {
                navController.popBackStack()
            }
        }

    }


}

