package app.async;

import We.g_2;

/**
 * Callback run with a context by the action blocks and queue listeners.
 */
public interface ActionCallback {
    void perform(g_2 context);
}
