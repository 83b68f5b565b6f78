package A;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

/**
 * Stands in for OkHttp's call dispatcher under its shrunk name: [b] is the most calls run at once,
 * and [M] applies it to the served Dispatcher, which then starts any calls waiting for a slot.
 * The camera factory builds it under the same name as its camera coordinator, from the camera
 * manager, with [c] the listeners (camera state registries) told of camera changes.
 */
public final class a_2 {
    /** The camera manager it coordinates the cameras of; null when it is the call dispatcher. */
    public final w.s_2 cameraManager;

    /** The listeners told when the coordinated cameras change. */
    public final List<Object> c = new ArrayList<>();

    public a_2() {
        this(null);
    }

    public a_2(w.s_2 cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** The served dispatcher that the built client runs its calls on. */
    public final Dispatcher dispatcher = new Dispatcher();

    /** The most calls run at once; OkHttp's default is 64. */
    public int b = 64;

    public void M() {
        dispatcher.setMaxRequests(b);
    }
}
