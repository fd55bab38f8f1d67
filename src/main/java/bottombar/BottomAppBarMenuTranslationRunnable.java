package bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Runnable for setting the bottom app bar menu's translation X. */
public class BottomAppBarMenuTranslationRunnable implements Runnable {
  public final BottomAppBar bottomAppBar;
  public final ActionMenuView menuView;
  public final int offset;
  public final boolean animate;

  public BottomAppBarMenuTranslationRunnable(
    BottomAppBar bottomAppBar,
    ActionMenuView menuView,
    int offset,
    boolean animate) {
    this.bottomAppBar = bottomAppBar;
    this.menuView = menuView;
    this.offset = offset;
    this.animate = animate;
  }

  @Override
  public void run() {
    // The offset is computed when the runnable runs, so a posted run uses the bar's state at that
    // later moment.
    menuView.setTranslationX(bottomAppBar.A(menuView, offset, animate));
  }
}
