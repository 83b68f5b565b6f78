package chat.offline;

import kotlinx.coroutines.flow.FlowCollector;

import coroutines.ContinuationFrame;

/**
 * Continuation used by UserRepository.clearUsers.
 */
public final class LoadUsersContinuation extends ContinuationFrame {
    /**
     * Result passed in when the continuation is resumed.
     */
    public Object resultValue;
    /**
     * State machine label for the continuation.
     */
    public int stateLabel;
    /**
     * Value kept across suspension.
     */
    public Object stateObject;
    /**
     * Collector kept across suspension.
     */
    public FlowCollector flowCollector;
    /**
     * The repository whose suspending call this continues.
     */
    public final UserRepository repository;

    /**
     * Creates the continuation for the repository's suspending call.
     *
     * @param repository The repository whose suspending call this continues.
     * @param completion  The continuation that will be invoked with the result of this one.
     */
    public LoadUsersContinuation(final UserRepository repository, final ContinuationFrame completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Updates [resultValue] and [stateLabel] with the result of this continuation.
     *
     * @param result The result of this continuation.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        // Stored before re-entry so clearUsers can read the value it was resumed with.
        this.resultValue = result;
        // Setting the sign bit marks this call as a resume, keeping it apart from any label of 0
        // or above. The lower bits still hold the step to continue from.
        this.stateLabel |= Integer.MIN_VALUE;
        // Re-enters clearUsers with this object as its state and returns the result unchanged.
        return this.repository.clearUsers(this);
    }
}
