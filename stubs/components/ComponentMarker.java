// Bridge: dagger.hilt.internal.GeneratedComponent under the name the first commit's component
// surfaces implement. It adds nothing.
package components;

import dagger.hilt.internal.GeneratedComponent;

public interface ComponentMarker extends GeneratedComponent {}
