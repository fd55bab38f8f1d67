// Bridge: androidx.lifecycle.ViewModelProvider under its R8 short name. b_2 stands for
// ViewModelProvider.Factory; b_2.of(factory) hands create(...) on to the given factory.
package androidx.lifecycle;

public final class k0_2 {
  private k0_2() {}

  public interface b_2 extends ViewModelProvider.Factory {
    static b_2 of(final ViewModelProvider.Factory factory) {
      if (factory instanceof b_2) {
        return (b_2) factory;
      }
      return new b_2() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
          return factory.create(modelClass);
        }
      };
    }
  }
}
