// Bridge: by.kirich1409.viewbindingdelegate.ViewBindingProperty under the R8 name the first commit
// calls; a(thisRef, property) is getValue.
package by.kirich1409.viewbindingdelegate

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class k_2<R : Any, T : ViewBinding>(private val property: ViewBindingProperty<R, T>) : ViewBindingProperty<R, T> by property {
    fun a(thisRef: R, property: KProperty<*>): T = getValue(thisRef, property)
}
