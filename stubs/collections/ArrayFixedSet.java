// Bridge: Guava's RegularImmutableSet under the first commit's name; EMPTY hands on to
// ImmutableSet.of().
package collections;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class ArrayFixedSet {
  private ArrayFixedSet() {}

  public static final Set<Object> EMPTY = ImmutableSet.of();
}
