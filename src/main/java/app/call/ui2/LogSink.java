/*
 * Single-method contract through which log requests reach a destination.
 */
package app.call.ui2;

import request.LogRequest;

public interface LogSink {
    void write(LogRequest request);
}
