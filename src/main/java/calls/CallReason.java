package calls;

/**
 * Why a call is rejected. Each reason has the key that goes to the video service in the reject
 * request.
 */
public abstract class CallReason {
    /** The reason's key in reject requests, for example "busy". */
    public abstract String key();
}
