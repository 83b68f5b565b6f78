/*
 * A single-method callback that receives each new rollout state as its argument.
 */
package runner;

import app.rollout.RolloutArgs;

/**
 * Takes the rollout state when it changes; a RunnableTask hands it on from its executor.
 */
public interface TaskRunner {
    void execute(RolloutArgs argument);
}
