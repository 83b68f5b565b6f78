/*
 * Runnable that calls execute on its TaskRunner with the stored RolloutArgs; both kind branches
 * make that same call, so kind does not affect what runs.
 */
package app.task;

import app.rollout.RolloutArgs;

import runner.TaskRunner;

public final class RunnableTask implements Runnable {

    public final int kind;
    public final TaskRunner task;
    public final RolloutArgs argument;

    public RunnableTask(TaskRunner task, RolloutArgs argument, int kind) {
        this.kind = kind;
        this.task = task;
        this.argument = argument;
    }

    //impl
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                task.execute(argument);
                break;
            default:
                task.execute(argument);
                break;
        }
    }
}
