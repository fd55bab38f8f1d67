// Bridge: dagger.hilt.android.flags.FragmentGetContextFix under the first commit's name. Hilt
// 2.38.1 has no FragmentGetContextFixEntryPoint of its own; FlagsEntryPoint stands for it and
// names the flag set the way the first commit reads it (contextFixFlags()).
package fragmentfix;

import java.util.Set;

public final class ContextFix {
  private ContextFix() {}

  public interface FlagsEntryPoint {
    Set<Boolean> contextFixFlags();
  }
}
