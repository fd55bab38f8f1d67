package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Animation listener that counts a {@link BottomAppBar} animation and clears its animator when it ends. */
public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Incremented once per start, so an animator started twice counts twice in o0.
    bottomAppBar.o0++;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    BottomAppBar.x(bottomAppBar);
    // Cleared only after BottomAppBar.x has run, so x still sees this animator in j0_3.
    bottomAppBar.j0_3 = null;
  }
}
