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
  // BottomAppBar's pendingMenuResId is private in Material: the menu to swap in when the
  // animation ends is kept here (0 = none).
  public int pendingMenuResId;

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
      // Captured before pendingMenuResId is reset below.
      final boolean hasActions = this.pendingMenuResId != 0;
      if (this.pendingMenuResId != 0) {
        int pendingMenuResId = this.pendingMenuResId;
        // Reset before inflating, so a pending menu id is applied only once.
        this.pendingMenuResId = 0;
        bottomAppBar.getMenu().clear();
        bottomAppBar.inflateMenu(pendingMenuResId);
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
