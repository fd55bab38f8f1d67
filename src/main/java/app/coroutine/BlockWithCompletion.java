package app.coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlockWithCompletion extends ContinuationImpl {
    public final Continuation _context;
    public final CoroutineContext completion;
    public final Function2 block;
    public final Object receiver;
    public int label;

    public BlockWithCompletion(Continuation context, CoroutineContext completion, Function2 block, Object receiver) {
        super(context, completion);
        this._context = context;
        this.completion = completion;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Same states as BlockContinuation: 0 runs the block with this as its continuation, 1
        // returns the resumed result after rethrowing any failure, later calls throw.
        switch (this.label) {
            case 0:
                // Set first so that if the block suspends, the next resume lands in case 1 rather
                // than starting the block again.
                this.label = 1;
                ResultKt.throwOnFailure(result);
                return this.block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }
}
