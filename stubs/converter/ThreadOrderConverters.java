package converter;

/**
 * Stands in for ML Kit's log event builder under a renamed name: the event that a log request
 * carries, with the payload that the transport sink sets before it encodes the event.
 */
public final class ThreadOrderConverters {
    public Object payload;
}
