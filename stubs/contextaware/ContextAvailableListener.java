// Bridge: androidx.activity.contextaware.OnContextAvailableListener under the name the first
// commit's context listeners implement (onContextAvailable(Context)).
package contextaware;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextAvailableListener extends OnContextAvailableListener {}
