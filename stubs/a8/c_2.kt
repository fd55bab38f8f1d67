// Bridge: an R8-merged class under the name the first commit calls: s = the view-binding delegate
// of by.kirich1409.viewbindingdelegate for an activity (the binding's static bind(View) is looked
// up from its class; the int and the callback are the delegate's defaults).
package a8

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.bindFunction
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

object c_2 {
    @JvmStatic
    fun <A : ComponentActivity, T : ViewBinding> s(activity: A, viewBindingClass: Class<T>, createMethod: Int, onViewDestroyed: (T) -> Unit): ViewBindingProperty<A, T> {
        return activity.viewBinding<A, T>(bindFunction(viewBindingClass))
    }
}
