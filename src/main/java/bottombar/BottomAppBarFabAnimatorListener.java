package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Animation listener that counts a {@link BottomAppBar} animation and clears its other animator when it ends. */
public class BottomAppBarFabAnimatorListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public BottomAppBarFabAnimatorListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Both this listener and BottomAppBarAnimatorListener increment the same o0 counter.
    bottomAppBar.o0++;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    BottomAppBar.x(bottomAppBar);
    // Clears k0 rather than j0_3, and only after BottomAppBar.x has run.
    bottomAppBar.k0 = null;
  }
}
