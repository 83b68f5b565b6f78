package app.rollout;

/**
 * The rollout state that is handed to each TaskRunner when the rollout assignments change.
 */
public abstract class RolloutArgs {
}
