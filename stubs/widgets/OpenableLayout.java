// Bridge: androidx.customview.widget.Openable under the invented name the first commit's
// AppBarConfig imports.
package widgets;

import androidx.customview.widget.Openable;

public interface OpenableLayout extends Openable {
}
