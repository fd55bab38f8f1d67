package data

/**
 * The state of one request as the view models publish it: still loading, its data, or an error
 * code (0 no internet, 1 connection error, 2 anything else; see Repository).
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    class Success<out T>(@JvmField val data: T) : Resource<T>()

    class Error(@JvmField val code: Int) : Resource<Nothing>()
}
