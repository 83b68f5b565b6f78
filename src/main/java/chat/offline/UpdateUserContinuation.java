package chat.offline;

import io.getstream.chat.android.models.User;

import coroutines.ContinuationFrame;

/**
 * Continuation used by UserRepository.updateUser.
 */
public final class UpdateUserContinuation extends ContinuationFrame {
    /**
     * The repository whose suspending call this continues.
     */
    public final UserRepository repository;

    /**
     * User kept across suspension.
     */
    public User user;

    /**
     * Repository kept across suspension.
     */
    public UserRepository chatRepository;

    /**
     * Holds the result passed to the [invokeSuspend] call.
     */
    public Object resultValue;

    /**
     * The state label of the coroutine.
     */
    public int stateLabel;

    /**
     * Constructs a new [UpdateUserContinuation] instance.
     *
     * @param repository The [UserRepository] instance whose suspending call this continues.
     * @param completion The [BaseContinuation] that will be invoked with the result of this one.
     */
    public UpdateUserContinuation(final UserRepository repository, final ContinuationFrame completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Updates [resultValue] and [stateLabel] with the result of this continuation.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.resultValue = result;
        // Setting the sign bit marks a resume; the lower bits keep the step to continue from.
        this.stateLabel |= Integer.MIN_VALUE;
        // Re-enters updateUser with a null user argument. This object's user and chatRepository
        // fields carry the call's state.
        return this.repository.updateUser(null, this);
    }
}
