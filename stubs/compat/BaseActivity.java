package compat;

import activity.MessageTask;

/**
 * Stands in for AppCompat's activity base under its renamed name: an activity that hands its
 * setup to a delegate, which it supplies.
 */
public abstract class BaseActivity extends MessageTask {

    public abstract ActivityTask getActivityTask();
}
