// Bridge: dagger.hilt.android.internal.managers.FragmentComponentManager under its R8 short name;
// a_2 stands for FragmentComponentBuilderEntryPoint, whose fragmentComponentBuilder() hands on to d().
package dagger.hilt.android.internal.managers;

public final class f_2 {
  private f_2() {}

  public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    dagger.hilt.android.internal.builders.FragmentComponentBuilder d();

    @Override
    default dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return d();
    }
  }
}
