package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Animation listener that counts a {@link BottomAppBar} animation and clears its animator when it ends. */
public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;
  // BottomAppBar's animatingModeChangeCounter and modeAnimator are private in Material, so the
  // count of running animations and the running animator are kept in this listener.
  public int animatingModeChangeCount;
  public Animator modeAnimator;

  public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Incremented once per start, so an animator started twice counts twice.
    animatingModeChangeCount++;
    modeAnimator = animation;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    animatingModeChangeCount--;
    // Cleared only after the count is lowered.
    modeAnimator = null;
  }
}
