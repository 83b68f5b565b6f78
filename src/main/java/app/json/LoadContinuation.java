/*
 * Continuation for JsonSink.load that keeps the payload, current sink, a LinkedHashMap cache, key,
 * last result and state label between suspensions, then re-enters load on the sink it was built
 * with.
 */
package app.json;

import output.JsonSink;

import lang.Payload;

import suspension.BaseContinuation;
import suspension.Continuation2;

import java.util.LinkedHashMap;

public final class LoadContinuation extends Continuation2 {
    public Payload payload;
    public JsonSink current;
    public LinkedHashMap cache;
    public String key;
    public Object result;
    public int state;
    public final JsonSink sink;

    public LoadContinuation(JsonSink jsonSink, BaseContinuation continuation) {
        super(continuation);
        this.sink = jsonSink;
    }

    // Stores the result and re-enters the suspended call.
    @Override // suspension.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so load continues from the saved label.
        this.state |= Integer.MIN_VALUE;
        // Only the sink and this continuation are passed; the middle argument is null.
        return JsonSink.load(this.sink, null, this);
    }
}
