// Bridge: the reflection variant Fragment.viewBinding() of by.kirich1409.viewbindingdelegate (its
// artifact viewbindingpropertydelegate is not in this build): T's static bind(View) is looked up
// from its class and handed to the no-reflection viewBinding(vbFactory).
@file:JvmName("ReflectionFragmentViewBindings")

package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <F : Fragment, reified T : ViewBinding> F.viewBinding(): ViewBindingProperty<F, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return viewBinding<F, T>({ view: View -> T::class.java.cast(bind.invoke(null, view))!! })
}
