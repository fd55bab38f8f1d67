// Bridge: dagger.hilt.internal.GeneratedComponentManager under the name the first commit's
// application and activity bases implement. Their componentManager() hands back the generated
// component, so generatedComponent() hands on to it.
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentManagerHolder extends GeneratedComponentManager<Object> {
  Object componentManager();

  @Override
  default Object generatedComponent() {
    return componentManager();
  }
}
