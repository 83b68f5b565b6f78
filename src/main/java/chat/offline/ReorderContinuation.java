package chat.offline;

import java.util.ArrayList;

import coroutines.ContinuationFrame;

/**
 * Continuation used by UserRepository.getUsers.
 */
public final class ReorderContinuation extends ContinuationFrame {
    /**
     * The result passed in when the continuation is resumed.
     */
    public Object resultValue;
    /**
     * State label for the coroutine's state machine.
     */
    public int stateLabel;
    /**
     * List kept across suspension.
     */
    public ArrayList channelList;
    /**
     * Repository kept across suspension.
     */
    public UserRepository chatRepository;
    /**
     * The repository whose suspending call this continues.
     */
    public final UserRepository repository;

    /**
     * Constructs a new ReorderContinuation instance.
     *
     * @param repository The repository whose suspending call this continues.
     * @param completion The completion that will be called when this continuation completes.
     */
    public ReorderContinuation(final UserRepository repository, final ContinuationFrame completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Stores the result and marks the state label before resuming.
     *
     * @param result The result passed in when the continuation is resumed.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.resultValue = result;
        // Setting the sign bit marks a resume; the lower bits keep the step to continue from.
        this.stateLabel |= Integer.MIN_VALUE;
        // Re-enters getUsers with a null first argument. The saved channelList and chatRepository
        // fields carry the call's state.
        return this.repository.getUsers(null, this);
    }
}
