// Bridge: the empty onViewDestroyed callback of by.kirich1409.viewbindingdelegate (the one n1.e_2.b
// stands for), under the name the first commit's fragments call.
package bindings

object ViewBindingCallbacks {
    @JvmField
    val DEFAULT: (Any) -> Unit = n1.e_2.b
}
