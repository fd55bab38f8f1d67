// Bridge: com.google.firebase.events.Publisher (firebase-components) under the R8 name the first
// commit's copy of the data-collection config uses.
package k7;

import com.google.firebase.events.Publisher;

public interface c_2 extends Publisher {
}
