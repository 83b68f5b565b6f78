package request;

/**
 * Stands in for a bundled logging library's log request under its renamed name: the record to log
 * ({@code payload}) and the event that carries it ({@code converters}).
 */
public final class LogRequest {
    public Object payload;
    public Object converters;

    public LogRequest(Object payload, Object converters) {
        this.payload = payload;
        this.converters = converters;
    }
}
