/*
 * Inflates each generated view binding of the app in a plain AppCompatActivity themed with
 * AppTheme and checks a view or menu item from each, so a layout or id out of step with its
 * binding fails here.
 */
package com.seltadex.appinventor.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seltadex.appinventor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

  /** Every layout inflates through its binding; bind() throws on any view it looks up and misses. */
  @Test
  public void everyLayoutInflatesThroughItsBinding() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before create so the AppCompat and Material widgets in the layouts find
    // their attributes.
    controller.get().setTheme(R.style.AppTheme);
    AppCompatActivity activity = controller.create().get();
    LayoutInflater inflater = activity.getLayoutInflater();
    ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
    // Header 0 is the header layout attached to the navigation view.
    assertNotNull(main.navView.getHeaderView(0));
    assertNotNull(main.bottomNav.getMenu().findItem(R.id.navigation_home));
    assertNotNull(main.navView.getMenu().findItem(R.id.exit_nav));
    // The splash binding holds the error layout as a nested binding, reached through errorLayout.
    assertNotNull(ActivitySplashBinding.inflate(inflater).errorLayout.retryButton);
    assertNotNull(ErrorLayoutBinding.inflate(inflater).getRoot());
    // Both list screens cast the recycler's layout manager to GridLayoutManager.
    assertTrue(FragmentRecyclerBinding.inflate(inflater).recycler.getLayoutManager() instanceof GridLayoutManager);
    assertNotNull(FragmentWebBinding.inflate(inflater).getRoot());
    FragmentPlayerBinding player = FragmentPlayerBinding.inflate(inflater);
    // The PlayerView's controller is exo_playback_control_view.
    assertNotNull(player.playerView.findViewById(R.id.btn_settings));
    assertNotNull(ExoPlaybackControlViewBinding.inflate(inflater).fullscreenButton);
    assertNotNull(CatItemBinding.inflate(inflater).getRoot());
    assertNotNull(ChannelItemBinding.inflate(inflater).getRoot());
    assertNotNull(HeaderLayoutBinding.inflate(inflater).getRoot());
  }
}
