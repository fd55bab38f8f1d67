// Bridge: Guava's CollectPreconditions under the first commit's name. checkEntryNotNull hands on
// to Guava's public Preconditions.checkNotNull with the messages CollectPreconditions uses.
package collections;

import com.google.common.base.Preconditions;

public final class EntryChecks {
  private EntryChecks() {}

  public static void checkEntryNotNull(Object key, Object value) {
    Preconditions.checkNotNull(key, "null key in entry: null=%s", value);
    Preconditions.checkNotNull(value, "null value in entry: %s=null", key);
  }
}
