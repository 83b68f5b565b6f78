/*
 * Single-method function that turns one object into another through apply.
 */
package app.transport;

public interface Transformer {
    Object apply(Object obj);
}
