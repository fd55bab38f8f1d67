// Bridge: com.google.android.material.shape.EdgeTreatment under the R8 name the first commit calls.
package o6;

import com.google.android.material.shape.EdgeTreatment;

public class e_2 extends EdgeTreatment {
}
