/*
 * Holds typed references to the views of R.layout.activity_main. inflate creates the layout and
 * passes its root to bind, which finds each required child by id and either returns a filled
 * binding or throws naming the first id not found. The root itself is a DrawerLayout and is stored
 * twice, as rootView and as drawerLayout.
 */
package com.seltadex.appinventor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.seltadex.appinventor.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  public final BottomNavigationView bottomNav;
  public final DrawerLayout drawerLayout;
  public final FragmentContainerView navHostFragment;
  public final NavigationView navView;
  public final AppBarLayout toolbarContainer;

  public final Toolbar toolbar;

  public final DrawerLayout rootView;

  public ActivityMainBinding(DrawerLayout rootView, BottomNavigationView bottomNav,
      DrawerLayout drawerLayout, FragmentContainerView navHostFragment, NavigationView navView,
      Toolbar toolbar, AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand afterwards, so bind gets the layout's
    // own root. attachToParent true with a null parent would fail at addView; the one-argument
    // inflate never passes true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view for the exception below. Checks run in field order, bottom_nav first.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = z4.a_2.k(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The root must be a DrawerLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragment = z4.a_2.k(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = z4.a_2.k(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = z4.a_2.k(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = z4.a_2.k(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNav, drawerLayout,
          navHostFragment, navView, toolbar, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
