/*
 * Two-step resumable state machine like the block continuation, but also built with an explicit
 * execution context that it hands to its base. Label 0 checks the incoming result and starts the
 * block on the receiver with this as continuation. Label 1 rethrows a failure or returns the
 * resumed value. A third resume throws.
 */
package app.coroutine;

import functions.TwoArgFunction;

import results.ResultChecks;

import suspend.Continuation;
import suspend.ExecutionContext;

import suspendimpl.ContinuationBase;

public final class BlockWithCompletion extends ContinuationBase {
    public final Continuation _context;
    public final ExecutionContext completion;
    public final TwoArgFunction block;
    public final Object receiver;
    public int label;

    public BlockWithCompletion(Continuation context, ExecutionContext completion, TwoArgFunction block, Object receiver) {
        super(context, completion);
        this._context = context;
        this.completion = completion;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                this.label = 1;
                ResultChecks.throwOnFailure(result);
                // The block's return, a final value or a suspend marker, goes straight back to the
                // caller.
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
