package state;

/**
 * The state of one request under the name ActionDispatcher reads: data.Resource's three cases
 * extend these, so a Resource is a UiState (Loading, Success with its data, Error with its code).
 */
public abstract class UiState {
    /**
     * Package-private: outside this package, only the three nested cases can be extended.
     */
    UiState() {
    }

    public abstract static class Loading extends UiState {
    }

    public abstract static class Success<T> extends UiState {
        public final T data;

        public Success(T data) {
            this.data = data;
        }
    }

    public abstract static class Error extends UiState {
        public final int code;

        public Error(int code) {
            this.code = code;
        }
    }
}
