package factories;

/**
 * Stands in for Gson's object constructor as app.json.ThrowingValue implements it: makes a new
 * instance of the type being read.
 */
public interface InstanceFactory {
    Object create();
}
