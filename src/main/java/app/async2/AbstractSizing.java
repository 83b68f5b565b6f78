/*
 * Declares an abstract class with no fields, constructors or methods of its own.
 */
package app.async2;

public abstract class AbstractSizing {
}
