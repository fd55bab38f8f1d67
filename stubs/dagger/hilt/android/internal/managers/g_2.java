// Bridge: dagger.hilt.android.internal.managers.ServiceComponentManager under its R8 short name;
// a_2 stands for ServiceComponentBuilderEntryPoint, whose serviceComponentBuilder() hands on to b().
package dagger.hilt.android.internal.managers;

public final class g_2 {
  private g_2() {}

  public interface a_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    dagger.hilt.android.internal.builders.ServiceComponentBuilder b();

    @Override
    default dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return b();
    }
  }
}
