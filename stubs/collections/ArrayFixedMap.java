// Bridge: Guava's RegularImmutableMap under the first commit's name. create(n, keysAndValues)
// hands the n alternating key/value pairs on to ImmutableMap.Builder.
package collections;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class ArrayFixedMap {
  private ArrayFixedMap() {}

  @SuppressWarnings("unchecked")
  public static <K, V> Map<K, V> create(int size, Object[] keysAndValues) {
    ImmutableMap.Builder<K, V> builder = ImmutableMap.builderWithExpectedSize(size);
    for (int i = 0; i < size; i++) {
      builder.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
    }
    return builder.build();
  }
}
