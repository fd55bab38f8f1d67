package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Animation listener that counts a {@link BottomAppBar} animation and clears its other animator when it ends. */
public class BottomAppBarFabAnimatorListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;
  // BottomAppBar's animatingModeChangeCounter and menuAnimator are private in Material, so the
  // count of running animations and the running animator are kept in this listener.
  public int animatingModeChangeCount;
  public Animator menuAnimator;

  public BottomAppBarFabAnimatorListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Counted like BottomAppBarAnimatorListener does, in this listener's own counter.
    animatingModeChangeCount++;
    menuAnimator = animation;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    animatingModeChangeCount--;
    // Clears the menu animator rather than the mode animator, and only after the count is lowered.
    menuAnimator = null;
  }
}
