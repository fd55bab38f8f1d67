package data

import state.UiState

/**
 * The state of one request as the view models publish it: still loading, its data, or an error
 * code (0 no internet, 1 connection error, 2 anything else; see Repository). Each case is also
 * the state.UiState case ActionDispatcher reads.
 */
sealed interface Resource<out T> {
    object Loading : UiState.Loading(), Resource<Nothing>

    class Success<out T>(data: T) : UiState.Success<@UnsafeVariance T>(data), Resource<T>

    class Error(code: Int) : UiState.Error(code), Resource<Nothing>
}
