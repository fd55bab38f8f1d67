// Bridge: dagger.hilt.android.components.ActivityRetainedComponent under the first commit's name.
package retained;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface RetainedComponent extends ActivityRetainedComponent {}
