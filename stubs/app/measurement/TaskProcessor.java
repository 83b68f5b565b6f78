package app.measurement;

/**
 * Stands in for the bundled measurement library's property task: the manager it tells.
 */
public class TaskProcessor {
    public EventManager manager = new EventManager();
}
