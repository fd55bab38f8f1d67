// Bridge: androidx.viewbinding.ViewBinding under the R8 name the first commit's bindings implement.
package m1;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
}
