/*
 * Holds a message and returns it unchanged from message(); a null passed in comes back as null.
 */
package outcomes;

import result.Result2;

/**
 * A failure that is only a message, such as the local look-up's "not found" when neither the
 * remote call nor the local store has the message.
 */
public final class Success extends Result2 {
    private final String text;

    public Success(String text) {
        this.text = text;
    }

    @Override
    public String message() {
        return text;
    }
}
