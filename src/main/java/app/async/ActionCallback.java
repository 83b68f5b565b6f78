/*
 * Callback with a single method, perform, which is handed an io.getstream Result.
 */
package app.async;

import io.getstream.result.Result;

public interface ActionCallback {
    void perform(Result context);
}
