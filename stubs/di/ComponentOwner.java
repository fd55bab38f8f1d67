// Bridge: dagger.hilt.internal.GeneratedComponentManager under the name the first commit's
// messaging-service base implements (generatedComponent()).
package di;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentOwner extends GeneratedComponentManager<Object> {}
