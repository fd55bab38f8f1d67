package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Animation listener that swaps in a pending menu and positions the {@link BottomAppBar} menu
 * when the animation ends.
 */
public class BottomAppBarMenuAnimatorListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;
  public final ActionMenuView menuView;
  public final int offset;
  public final boolean animate;

  public boolean cancelled;

  public BottomAppBarMenuAnimatorListener(
      BottomAppBar bottomAppBar,
      ActionMenuView menuView,
      int offset,
      boolean animate
  ) {
    this.bottomAppBar = bottomAppBar;
    this.menuView = menuView;
    this.offset = offset;
    this.animate = animate;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // An Animator still calls onAnimationEnd after a cancel, so this flag makes that end skip the
    // menu swap.
    cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      // Captured before p0 is reset below.
      final boolean hasActions = bottomAppBar.p0 != 0;
      if (bottomAppBar.p0 != 0) {
        int pendingMenuResId = bottomAppBar.p0;
        // Reset before inflating, so a pending menu id is applied only once.
        bottomAppBar.p0 = 0;
        bottomAppBar.getMenu().clear();
        bottomAppBar.n(pendingMenuResId);
      }

      BottomAppBarMenuTranslationRunnable bottomAppBarMenuTranslationRunnable =
          new BottomAppBarMenuTranslationRunnable(
              bottomAppBar, menuView, offset, animate);
      // With a new menu, the translation is posted to the view's queue and runs later; otherwise
      // it applies at once.
      if (hasActions) {
        menuView.post(bottomAppBarMenuTranslationRunnable);
      } else {
        bottomAppBarMenuTranslationRunnable.run();
      }
    }
  }
}
