/*
 * Sends one result to the sink on each publish call: a value result holding the checker's value
 * when the checker accepts the input, otherwise the shared no-op result. The sink is cast to
 * EventRecord, so it must also be one.
 */
package app.events;

import event.EventBus;
import event.EventRecord;

import result.NoOpResult;
import result.ValueResult;

/**
 * Publishes the checker's result to an {@link EventBus}.
 */
public final class ResultPublisher {

    public final EventBus sink;
    public final ResultChecker checker;

    public ResultPublisher(ResultChecker checker, EventBus sink) {
        this.checker = checker;
        this.sink = sink;
    }

    public final void publish(Object accepted) {
        ((EventRecord) sink).send(checker.accepts(accepted)
                ? new ValueResult(checker.getValue())
                : NoOpResult.INSTANCE);
    }

}
