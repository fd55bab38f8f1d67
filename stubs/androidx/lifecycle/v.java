// Bridge: androidx.lifecycle.Observer under the R8 name the first commit implements; the real
// onChanged is handed on to f.
package androidx.lifecycle;

public interface v<T> extends Observer<T> {
    void f(T t);

    @Override
    default void onChanged(T t) {
        f(t);
    }
}
