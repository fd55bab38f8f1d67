// Bridge: dagger.hilt.android.internal.managers.ActivityComponentManager under its R8 short name;
// h() is generatedComponent(). a_3 stands for ActivityComponentBuilderEntryPoint, whose
// activityComponentBuilder() hands on to a().
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public class a_2 extends ActivityComponentManager {
  public a_2(Activity activity) {
    super(activity);
  }

  public Object h() {
    return generatedComponent();
  }

  public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    dagger.hilt.android.internal.builders.ActivityComponentBuilder a();

    @Override
    default dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return a();
    }
  }
}
