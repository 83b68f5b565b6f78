/*
 * Resume state for a suspended ThreadRepository.loadThreads call, which records the resumed result
 * and label and calls the static loadThreads again with the owning repository.
 */
package app.connection;

import app.support.ThreadRepository;

public final class ClientStateContinuation extends Yg.c_2 {

    public final ThreadRepository owner;

    public ThreadRepository L$0;

    public Object result;

    /**
     * h sets the top bit of this value on every resume.
     */
    public int label;

    public ClientStateContinuation(ThreadRepository threadRepository, Yg.c_2 continuation) {

        super(continuation);
        this.owner = threadRepository;
    }

    @Override
    public final Object h(Object object) {
        this.result = object;
        // Flag the resumed call and re-enter the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The repository is passed explicitly because loadThreads is static, and its result goes
        // straight back to the caller.
        return ThreadRepository.loadThreads(this.owner, this);
    }
}
