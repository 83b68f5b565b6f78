/*
 * Stateless marker class with a single shared INSTANCE and no other members.
 */
package app.chat.ui3;

public final class Empty {
    public static final Empty INSTANCE = new Empty();
}
