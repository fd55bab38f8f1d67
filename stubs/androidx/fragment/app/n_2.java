// Bridge: androidx.fragment.app.Fragment under its R8 short name; the app's Hilt fragment base
// (screens.BaseFragment) extends it, so the fragment component builder can hold its fragment as n_2.
package androidx.fragment.app;

import androidx.annotation.LayoutRes;

public abstract class n_2 extends Fragment {
  public n_2() {
    super();
  }

  public n_2(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }
}
