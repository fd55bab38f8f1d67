// Bridge: com.google.android.gms.tasks.Task (play-services-tasks) with the short method names the
// first commit's task chains call. It wraps a real Task and hands every call on to it: g is
// continueWithTask(executor, continuation), o/n are onSuccessTask (without/with executor), d is
// addOnCompleteListener(activity, listener), c is addOnFailureListener(listener). The tasks these
// return are wrapped again, so a chain keeps the short names.
package m5;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskChain<T> extends Task<T> {
    private final Task<T> task;

    private TaskChain(Task<T> task) {
        this.task = task;
    }

    public static <T> TaskChain<T> of(Task<T> task) {
        return task instanceof TaskChain ? (TaskChain<T>) task : new TaskChain<>(task);
    }

    public <R> TaskChain<R> g(Executor executor, Continuation<T, Task<R>> continuation) {
        return of(task.continueWithTask(executor, continuation));
    }

    public <R> TaskChain<R> o(SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(continuation));
    }

    public <R> TaskChain<R> n(Executor executor, SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(executor, continuation));
    }

    public TaskChain<T> d(Activity activity, OnCompleteListener<T> listener) {
        return of(task.addOnCompleteListener(activity, listener));
    }

    public TaskChain<T> c(OnFailureListener listener) {
        return of(task.addOnFailureListener(listener));
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return of(task.addOnSuccessListener(listener));
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return of(task.addOnSuccessListener(executor, listener));
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        return of(task.addOnSuccessListener(activity, listener));
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return of(task.addOnFailureListener(listener));
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return of(task.addOnFailureListener(executor, listener));
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return of(task.addOnFailureListener(activity, listener));
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return of(task.addOnCompleteListener(listener));
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        return of(task.addOnCompleteListener(executor, listener));
    }

    @Override
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        return of(task.addOnCompleteListener(activity, listener));
    }

    @Override
    public Task<T> addOnCanceledListener(OnCanceledListener listener) {
        return of(task.addOnCanceledListener(listener));
    }

    @Override
    public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return of(task.addOnCanceledListener(executor, listener));
    }

    @Override
    public Task<T> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        return of(task.addOnCanceledListener(activity, listener));
    }

    @Override
    public <R> Task<R> continueWith(Continuation<T, R> continuation) {
        return of(task.continueWith(continuation));
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        return of(task.continueWith(executor, continuation));
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        return of(task.continueWithTask(continuation));
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        return of(task.continueWithTask(executor, continuation));
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(continuation));
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(executor, continuation));
    }
}
