/*
 * Two-step resumable state machine that runs a two-argument block on a receiver and passes itself
 * as the continuation. At label 0 it starts the block and returns whatever the block gives, a
 * value or a suspend marker. On a later resume at label 1 it rethrows a failed result or returns
 * it. Any resume after that throws IllegalStateException.
 */
package app.coroutine;

import functions.TwoArgFunction;

import results.ResultChecks;

import suspend.Continuation;

import suspendimpl.RestrictedContinuationBase;

public final class BlockContinuation extends RestrictedContinuationBase {

    public final Continuation context;
    public final TwoArgFunction block;
    public final Object receiver;
    public int label;

    public BlockContinuation(Continuation context, TwoArgFunction block, Object receiver) {
        super(context);
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                this.label = 1;
                // A failure handed in on the first resume is thrown before the block starts.
                ResultChecks.throwOnFailure(result);
                return this.block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                ResultChecks.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }
}
