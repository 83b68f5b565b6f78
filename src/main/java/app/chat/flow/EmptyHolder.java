/*
 * Declares no fields, constructors or methods, so its instances carry no state.
 */
package app.chat.flow;

public final class EmptyHolder {
}
