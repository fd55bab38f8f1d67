// Bridge: Guava's ImmutableSet under the first commit's name. ImmutableSet cannot be subclassed,
// so FixedSet.of(...) holds the ImmutableSet.of(...) it hands on to and reads through to it.
package collections;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractSet;
import java.util.Iterator;

public final class FixedSet extends AbstractSet<String> {
  private final ImmutableSet<String> set;

  private FixedSet(ImmutableSet<String> set) {
    this.set = set;
  }

  public static FixedSet of(String first, String second, String third) {
    return new FixedSet(ImmutableSet.of(first, second, third));
  }

  @Override
  public boolean contains(Object o) {
    return set.contains(o);
  }

  @Override
  public Iterator<String> iterator() {
    return set.iterator();
  }

  @Override
  public int size() {
    return set.size();
  }
}
