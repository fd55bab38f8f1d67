// Bridge: the reflection variant Fragment.viewBinding() of by.kirich1409.viewbindingdelegate (its
// artifact viewbindingpropertydelegate is not in this build): T's static bind(View) is looked up
// from its class and handed to the no-reflection viewBinding(vbFactory).
@file:JvmName("ReflectionFragmentViewBindings")

package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <F : Fragment, reified T : ViewBinding> F.viewBinding(): ViewBindingProperty<F, T> =
    viewBinding<F, T>(bindFunction(T::class.java))

/** The binding class's static bind(View), as the factory the no-reflection delegates take. */
fun <T : ViewBinding> bindFunction(viewBindingClass: Class<T>): (View) -> T {
    val bind = viewBindingClass.getMethod("bind", View::class.java)
    return { view -> viewBindingClass.cast(bind.invoke(null, view))!! }
}
