// Bridge: com.google.android.material.navigation.NavigationBarView under the R8 name the first
// commit calls.
package j6

import com.google.android.material.navigation.NavigationBarView

typealias f_2 = NavigationBarView
