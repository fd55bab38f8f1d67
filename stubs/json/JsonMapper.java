// Bridge: com.google.gson.Gson under the first commit's name. Gson is final, so JsonMapper holds
// the `new Gson()` it stands for.
package json;

import com.google.gson.Gson;

public final class JsonMapper {
  public final Gson gson = new Gson();
}
