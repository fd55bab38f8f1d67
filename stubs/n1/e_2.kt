// Bridge: the empty onViewDestroyed callback of by.kirich1409.viewbindingdelegate, under the R8
// name the first commit calls.
package n1

object e_2 {
    @JvmField
    val b: (Any) -> Unit = {}
}
