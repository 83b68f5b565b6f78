/*
 * Empty interface with no methods, for types to implement.
 */
package coroutines;

public interface Holder {
}
