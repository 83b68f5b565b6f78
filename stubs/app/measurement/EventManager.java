package app.measurement;

import app.core.BaseService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the bundled measurement library's event manager: the listeners by property name,
 * what each is told, and runnables queued to run on its executor.
 */
public class EventManager {
    public final Map<String, ListenerState> listeners = new HashMap<>();
    public final BaseService executor = new BaseService();

    /** Runnables waiting to run; created on first use. */
    public List<Runnable> pendingRunnables;

    /** The library checks here that the manager was set up; the stand-in is set up when built. */
    public void checkReady() {
    }

    public BaseService getExecutor() {
        return executor;
    }

    public ListenerState findListener(String name) {
        return listeners.get(name);
    }

    public void onUpdate(ConditionalProperty property, ListenerState listener) {
        listener.updated.add(property);
    }

    public void onInsert(ConditionalProperty property, ListenerState listener) {
        listener.inserted.add(property);
    }

    /** Runs the queued runnables in order and empties the queue. */
    public void drain() {
        if (pendingRunnables == null) {
            return;
        }
        while (!pendingRunnables.isEmpty()) {
            pendingRunnables.remove(0).run();
        }
    }
}
