package bottombar;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Listener for translating the FAB out and back into the bottom app bar. */
public class BottomAppBarFabTranslationListener extends FloatingActionButton.OnVisibilityChangedListener {
  public final int position;
  public final BottomAppBar bottomAppBar;
  // BottomAppBar's animatingModeChangeCounter is private in Material: the show started here is
  // counted in this listener until the FAB reports it shown.
  public int animatingModeChangeCount;

  public BottomAppBarFabTranslationListener(final BottomAppBar bottomAppBar, int position) {
    this.bottomAppBar = bottomAppBar;
    this.position = position;
  }

  @Override
  public void onHidden(FloatingActionButton fab) {
    // Set before fab.show is called, so the FAB is already at the X computed for this position when show
    // starts.
    fab.setTranslationX(
      getFabTranslationX(bottomAppBar, this.position));

    animatingModeChangeCount++;
    fab.show(
        new FloatingActionButton.OnVisibilityChangedListener() {
          @Override
          public void onShown(FloatingActionButton fab) {
            // A separate listener instance whose onShown callback ends the count.
            animatingModeChangeCount--;
          }
        });
  }

  /**
   * BottomAppBar.getFabTranslationX(int) is private in Material: the same sum from the bar's
   * public values. The bar's system-window insets are private too and are left out.
   */
  public static float getFabTranslationX(BottomAppBar bottomAppBar, int fabAlignmentMode) {
    boolean isRtl = ViewCompat.getLayoutDirection(bottomAppBar) == ViewCompat.LAYOUT_DIRECTION_RTL;
    int fabOffsetEndMode = bottomAppBar.getResources().getDimensionPixelOffset(
        com.google.android.material.R.dimen.mtrl_bottomappbar_fabOffsetEndMode);
    return fabAlignmentMode == BottomAppBar.FAB_ALIGNMENT_MODE_END
        ? (bottomAppBar.getMeasuredWidth() / 2 - fabOffsetEndMode) * (isRtl ? -1 : 1)
        : 0;
  }
}
