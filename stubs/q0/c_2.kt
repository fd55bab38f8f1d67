// Bridge: androidx.customview.widget.Openable under the R8 name the first commit calls; a() is open().
package q0

import androidx.customview.widget.Openable

typealias c_2 = Openable

/** open. */
fun Openable.a() = open()
