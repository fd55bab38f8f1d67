// Bridge: dagger.hilt.android.ActivityRetainedLifecycle under the first commit's name. lifecycle()
// gives the real lifecycle object behind it (Hilt dispatches onCleared on that one).
package retainedlifecycle;

import dagger.hilt.android.ActivityRetainedLifecycle;

public interface RetainedLifecycle extends ActivityRetainedLifecycle {
  ActivityRetainedLifecycle lifecycle();
}
