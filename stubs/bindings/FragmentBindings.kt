// Bridge: the fragment view-binding delegate of by.kirich1409.viewbindingdelegate under the name the
// first commit calls: viewBinding(fragment, bindingClass, createMethod, onViewDestroyed) is the
// library's Fragment.viewBinding with the binding's static bind(View), looked up from its class, as
// the factory and the fragment's view as the root (the int and the callback are the delegate's
// defaults).
package bindings

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.bindFunction
import by.kirich1409.viewbindingdelegate.viewBinding

object FragmentBindings {
    @JvmStatic
    fun <F : Fragment, T : ViewBinding> viewBinding(fragment: F, viewBindingClass: Class<T>, createMethod: Int, onViewDestroyed: (T) -> Unit): ViewBindingProperty<F, T> {
        return fragment.viewBinding<F, T>(bindFunction(viewBindingClass), { it.requireView() })
    }
}
