package bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Listener for translating the FAB out and back into the bottom app bar. */
public class BottomAppBarFabTranslationListener extends FloatingActionButton.a_2 {
  public final int position;
  public final BottomAppBar bottomAppBar;

  public BottomAppBarFabTranslationListener(final BottomAppBar bottomAppBar, int position) {
    this.bottomAppBar = bottomAppBar;
    this.position = position;
  }

  @Override
  public void a(FloatingActionButton fab) {
    // Set before fab.m is called, so the FAB is already at the X computed for this position when m
    // starts.
    fab.setTranslationX(
      bottomAppBar.B(this.position));

    fab.m(
        new FloatingActionButton.a_2() {
          @Override
          public void b(FloatingActionButton fab) {
            // A separate listener instance whose b callback calls BottomAppBar.x.
            BottomAppBar.x(bottomAppBar);
          }
        },
        true);
  }
}
