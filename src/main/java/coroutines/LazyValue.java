/*
 * Supplies a value of any type through a single getValue method.
 */
package coroutines;

public interface LazyValue {
    Object getValue();
}
