package A;

import okhttp3.Dispatcher;

/**
 * Stands in for OkHttp's call dispatcher under its shrunk name: [b] is the most calls run at once,
 * and [M] applies it to the served Dispatcher, which then starts any calls waiting for a slot.
 */
public final class a_2 {
    /** The served dispatcher that the built client runs its calls on. */
    public final Dispatcher dispatcher = new Dispatcher();

    /** The most calls run at once; OkHttp's default is 64. */
    public int b = 64;

    public void M() {
        dispatcher.setMaxRequests(b);
    }
}
