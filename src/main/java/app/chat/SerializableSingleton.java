/*
 * Stateless Serializable type whose shared INSTANCE is created when the class loads.
 */
package app.chat;

import java.io.Serializable;

// Serializable singleton.
public final class SerializableSingleton implements Serializable {

    public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
