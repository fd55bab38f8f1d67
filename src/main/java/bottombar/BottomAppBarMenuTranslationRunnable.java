/*
 * Moves the bar's action menu sideways when the FAB is attached at the end, so the menu starts
 * right after the toolbar's start-aligned children. The constructor's offset and animate are
 * passed to the static calculation as the alignment mode and fabAttached. run applies the result
 * to the menu view.
 */
package bottombar;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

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
    menuView.setTranslationX(getActionMenuViewTranslationX(bottomAppBar, menuView, offset, animate));
  }

  /**
   * BottomAppBar.getActionMenuViewTranslationX is protected in Material: the same offset from the
   * bar's public values (fabAlignmentMode, fabAttached). The bar's system-window insets are
   * private and are left out.
   */
  public static int getActionMenuViewTranslationX(
      BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int fabAlignmentMode, boolean fabAttached) {
    // With a centered or detached FAB the menu keeps its laid-out place.
    if (fabAlignmentMode != BottomAppBar.FAB_ALIGNMENT_MODE_END || !fabAttached) {
      return 0;
    }
    boolean isRtl = ViewCompat.getLayoutDirection(bottomAppBar) == ViewCompat.LAYOUT_DIRECTION_RTL;
    // The scan starts from the bar's start edge: 0 in left-to-right, the measured width in
    // right-to-left.
    int toolbarLeftContentEnd = isRtl ? bottomAppBar.getMeasuredWidth() : 0;
    // The inner side of the toolbar's Gravity.START contents.
    for (int i = 0; i < bottomAppBar.getChildCount(); i++) {
      View view = bottomAppBar.getChildAt(i);
      boolean isAlignedToStart =
          view.getLayoutParams() instanceof Toolbar.LayoutParams
              && (((Toolbar.LayoutParams) view.getLayoutParams()).gravity
                      & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
                  == Gravity.START;
      // Example in left-to-right: start children with right edges 48 and 120 give 120; a menu
      // whose left is 300 then gets 120 - 300 = -180, moving 180 px toward the start.
      if (isAlignedToStart) {
        toolbarLeftContentEnd =
            isRtl
                ? Math.min(toolbarLeftContentEnd, view.getLeft())
                : Math.max(toolbarLeftContentEnd, view.getRight());
      }
    }
    // The menu's start edge is its right side in right-to-left and its left side otherwise.
    int actionMenuViewStart = isRtl ? actionMenuView.getRight() : actionMenuView.getLeft();
    return toolbarLeftContentEnd - actionMenuViewStart;
  }
}
