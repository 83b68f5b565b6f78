package chat.offline;

import coroutines.ContinuationFrame;

/**
 * Continuation used by UserRepository.getUser.
 */
public final class GetUserContinuation extends ContinuationFrame {
    /**
     * The result passed in when the continuation is resumed.
     */
    public Object resultValue;
    /**
     * The state of the current continuation step.
     */
    public int stateLabel;
    /**
     * Repository kept across suspension.
     */
    public UserRepository chatRepository;
    /**
     * The repository whose suspending call this continues.
     */
    public final UserRepository repository;

    /**
     * The constructor initializes the [repository] field.
     */
    public GetUserContinuation(final UserRepository repository, final ContinuationFrame completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Updates the [resultValue] and [stateLabel] fields.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.resultValue = result;
        // Setting the sign bit marks a resume; the lower bits keep the step to continue from.
        this.stateLabel |= Integer.MIN_VALUE;
        // Re-enters getUser with a null first argument, carrying state in this object.
        return this.repository.getUser(null, this);
    }
}
